/*
 * Click handler that makes the bravano view model load the screen again, using the component from
 * the fragment's navigation arguments.
 */
package app.exhibitor.nav;

import android.view.View;

import com.quaderel.app.ui.event.bravano.BravanoFragment;

import kotlin.jvm.internal.Intrinsics;

public final class BravanoFragmentClickListener implements View.OnClickListener {
    public final BravanoFragment fragment;

    public BravanoFragmentClickListener(BravanoFragment bravanoFragment) {
        this.fragment = bravanoFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = BravanoFragment.stable;
        BravanoFragment exhibitorFragment = this.fragment;
        Intrinsics.checkNotNullParameter(exhibitorFragment, "this$0");
        // Every click passes the same component, because it is read from arguments that do not
        // change.
        exhibitorFragment.getBravanoViewModel().loadBravano(exhibitorFragment.getNavArgs().component);
    }
}
