/*
 * Pairs a string key with a view held only weakly, so the entry does not keep the view from being
 * collected.
 */
package app.events3;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

public final class ViewMapEntry {

    public final String viewMapKey;

    public final WeakReference viewRef;

    public ViewMapEntry(View view, String viewMapKey) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(viewMapKey, "viewMapKey");
        this.viewRef = new WeakReference(view);
        this.viewMapKey = viewMapKey;
    }

    public final View getView() {
        Reference reference = this.viewRef;
        // Returns null once the view has been collected.
        return reference == null ? null : (View) reference.get();
    }
}
