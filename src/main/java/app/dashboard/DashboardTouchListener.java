/*
 * Handles touches for two kinds of fragment, with the mode given at construction choosing which.
 * Mode 0 treats the target as the dashboard fragment and opens search when a finger goes down on
 * its search bar. Any other mode hands the event to a dismissable dialog fragment and returns that
 * fragment's answer. Each branch casts the target, so a mode that does not match the fragment's
 * type throws ClassCastException on the first touch.
 */
package app.dashboard;

import android.view.MotionEvent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.quaderel.app.ui.global.dashboard.DashboardFragment;
import com.quaderel.app.ui.global.search.SearchConfig;
import com.quaderel.app.ui.widget.SearchBarLayout;
import com.quaderel.kongresmeblarstwa.R;

import app.ui.dialog.DismissableDialogFragment;
import kotlin.Pair;

public final class DashboardTouchListener implements View.OnTouchListener {

    public final int switching_field;
    public final Fragment target;

    public DashboardTouchListener(int mode, Fragment target) {
        this.switching_field = mode;
        this.target = target;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        int mode = this.switching_field;
        Fragment target = this.target;
        switch (mode) {
            case 0: {
                DashboardFragment dashboardFragment = (DashboardFragment) target;
                // Action 0 is MotionEvent.ACTION_DOWN, so search opens once per gesture, yet every
                // action in mode 0 is reported as consumed.
                if (motionEvent.getAction() == 0) {
                    ((SearchBarLayout) dashboardFragment.findCachedView(R.id.create_account_search_bar_layout)).getX();
                    int quarterWidth = ((SearchBarLayout) dashboardFragment.findCachedView(R.id.create_account_search_bar_layout)).getWidth() / 4;
                    // Search opens at the touch's x and the bar's vertical centre; a bar at y 100
                    // with height 48 gives centerY 100 + 48 / 2 = 124.
                    Integer centerY = (int) (((SearchBarLayout) dashboardFragment.findCachedView(R.id.create_account_search_bar_layout))
                            .getY() + ((SearchBarLayout) dashboardFragment.findCachedView(R.id.create_account_search_bar_layout))
                            .getHeight() / 2);
                    dashboardFragment.openSearch(new Pair<>((int) motionEvent.getX(), centerY), SearchConfig.DashboardSearchConfig.INSTANCE);
                }
                return true;
            }
            default:
                return ((DismissableDialogFragment) target).handleTouch(motionEvent);
        }
    }
}
