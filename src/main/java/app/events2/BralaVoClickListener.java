/*
 * Click handler for a BralaVoFragment whose behaviour is picked by an integer type fixed at
 * construction.
 */
package app.events2;

import android.view.View;

import com.quaderel.app.ui.event.bralavo.BralaVoFragment;

import kotlin.jvm.internal.Intrinsics;

public final class BralaVoClickListener implements View.OnClickListener {

    public final BralaVoFragment fragment;
    /**
     * Selects the branch in onClick: 0 opens thread comments and every other value, such as 1 or
     * -1, refreshes the data.
     */
    public final int type;

    public BralaVoClickListener(BralaVoFragment bralaVoFragment, int i) {
        this.type = i;
        this.fragment = bralaVoFragment;
    }

    @Override
    public final void onClick(View view) {
        int i = this.type;
        BralaVoFragment bralaVoFragment = this.fragment;
        switch (i) {
            case 0:
                int i2 = BralaVoFragment.DEFAULT_TAB_INDEX;
                Intrinsics.checkNotNullParameter(bralaVoFragment, "this$0");
                // Calls the fragment with a null argument, so this listener never names a
                // particular thread.
                bralaVoFragment.navigateToThreadComments(null);
                return;
            default:
                int i3 = BralaVoFragment.DEFAULT_TAB_INDEX;
                Intrinsics.checkNotNullParameter(bralaVoFragment, "this$0");
                // Any type other than 0 lands here and asks the fragment's view model to refresh,
                // with true as the flag.
                bralaVoFragment.getViewModel().refreshData(true);
                return;
        }
    }
}
