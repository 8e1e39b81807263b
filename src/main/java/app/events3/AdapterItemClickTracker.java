/*
 * Forwards each adapter item click to the listener the AdapterView had when this tracker was
 * built, then logs the click through ClickEventLogger with the stored EventMapping. Both views are
 * held through weak references, so the tracker does not keep them alive; once either is collected,
 * clicks are still forwarded but no longer logged.
 */
package app.events3;

import android.view.View;
import android.widget.AdapterView;

import bindings.EventMapping;

import kotlin.jvm.internal.Intrinsics;

import java.lang.ref.WeakReference;

public final class AdapterItemClickTracker implements AdapterView.OnItemClickListener {
    public final EventMapping eventBinding;

    public final AdapterView.OnItemClickListener onItemClickListener;

    public final WeakReference hostViewRef;

    public final WeakReference viewRef;

    public final boolean loggingEnabled;

    public AdapterItemClickTracker(EventMapping eventMapping, View view, AdapterView adapterView) {
        this.eventBinding = eventMapping;
        this.hostViewRef = new WeakReference(adapterView);
        this.viewRef = new WeakReference(view);
        // The existing listener is read once here, so a listener set on the AdapterView later is
        // not forwarded by this tracker.
        this.onItemClickListener = adapterView.getOnItemClickListener();
        this.loggingEnabled = true;
    }

    @Override // android.widget.AdapterView.OnItemClickListener
    public final void onItemClick(AdapterView adapterView, View view, int position, long id) {
        Intrinsics.checkNotNullParameter(view, "view");
        AdapterView.OnItemClickListener onItemClickListener = this.onItemClickListener;
        if (onItemClickListener != null) {
            onItemClickListener.onItemClick(adapterView, view, position, id);
        }
        View rootView = (View) this.viewRef.get();
        AdapterView hostView = (AdapterView) this.hostViewRef.get();
        if (rootView != null && hostView != null) {
            ClickEventLogger.logEvent(this.eventBinding, rootView, hostView);
        }
    }
}
