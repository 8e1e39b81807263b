/*
 * Forwards a click on a dashboard view to the fragment it was built with by calling its
 * onActionClick. The mode stored at construction picks a switch branch, but every branch, the
 * default included, makes that same call, so any mode value behaves alike.
 */
package app.dashboard;

import android.view.View;

import com.quaderel.app.ui.global.dashboard.DashboardFragment;

public final class DashboardClickListener implements View.OnClickListener {

    public final int switching_field;
    public final DashboardFragment fragment;

    public DashboardClickListener(DashboardFragment dashboardFragment, int mode) {
        this.switching_field = mode;
        this.fragment = dashboardFragment;
    }

    @Override
    public final void onClick(View view) {
        int mode = this.switching_field;
        DashboardFragment dashboardFragment = this.fragment;
        switch (mode) {
            case 0:
                dashboardFragment.onActionClick();
                return;
            default:
                dashboardFragment.onActionClick();
                return;
        }
    }
}
