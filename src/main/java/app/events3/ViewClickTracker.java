/*
 * Wraps a view's existing click listener so each click runs it first and then logs an event
 * through ClickEventLogger while both weakly held views are still reachable.
 */
package app.events3;

import android.view.View;

import bindings.EventMapping;
import bindings.ViewTreeHelper;

import kotlin.jvm.internal.Intrinsics;

import crashguard.ErrorReporter;

import java.lang.ref.WeakReference;

public final class ViewClickTracker implements View.OnClickListener {
    public final EventMapping eventBinding;

    public final View.OnClickListener onClickListener;

    public final WeakReference hostViewRef;

    public final WeakReference viewRef;

    public final boolean loggingEnabled;

    public ViewClickTracker(EventMapping eventMapping, View view, View hostView) {
        this.eventBinding = eventMapping;
        this.hostViewRef = new WeakReference(hostView);
        this.viewRef = new WeakReference(view);
        // Captured at construction; a listener set on the host view afterwards is not called from
        // here.
        this.onClickListener = ViewTreeHelper.getExistingClickListener(hostView);
        this.loggingEnabled = true;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Once ErrorReporter marks this tracker as crashing, clicks skip both the wrapped listener
        // and logging.
        if (ErrorReporter.isCrashing(this)) {
            return;
        }
        try {
            Intrinsics.checkNotNullParameter(view, "view");
            View.OnClickListener onClickListener = this.onClickListener;
            if (onClickListener != null) {
                onClickListener.onClick(view);
            }
            View rootView = (View) this.viewRef.get();
            View hostView = (View) this.hostViewRef.get();
            if (rootView != null && hostView != null) {
                ClickEventLogger.logEvent(this.eventBinding, rootView, hostView);
            }
        } catch (Throwable throwable) {
            ErrorReporter.handleThrowable(this, throwable);
        }
    }
}
