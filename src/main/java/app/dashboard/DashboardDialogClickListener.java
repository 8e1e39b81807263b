/*
 * Handles a button press in a dialog owned by the dashboard fragment, with the mode given at
 * construction choosing the action. Mode 0 starts the authorization screen in magic-link mode and
 * waits for its result, and any other mode opens the system location settings. The index of the
 * pressed button is never read.
 */
package app.dashboard;

import android.content.DialogInterface;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.quaderel.app.firebase.analytics.ViewTag;
import com.quaderel.app.ui.global.authorize.AuthorizeActivity;
import com.quaderel.app.ui.global.dashboard.DashboardFragment;

public final class DashboardDialogClickListener implements DialogInterface.OnClickListener {

    public final int switching_field;
    public final DashboardFragment fragment;

    public DashboardDialogClickListener(DashboardFragment dashboardFragment, int mode) {
        this.switching_field = mode;
        this.fragment = dashboardFragment;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        int mode = this.switching_field;
        Fragment dashboardFragment = this.fragment;
        switch (mode) {
            case 0: {
                androidx.fragment.app.FragmentActivity activity = dashboardFragment.getActivity();
                // The fragment can be detached from its activity when the dialog is clicked, and
                // then nothing is started.
                if (activity != null) {
                    Intent intent = new Intent(activity, AuthorizeActivity.class);
                    intent.putExtra("authorization_mode", "authorization_mode_magic_link");
                    intent.putExtra("source_view_tag", ViewTag.DashboardViewTag.INSTANCE);
                    // Request code 99 comes back to the activity's result callback, where it tells
                    // this result apart from others.
                    activity.startActivityForResult(intent, 99);
                }
                return;
            }
            default:
                // This is started through the fragment, not its activity, using the action string
                // of the platform's location source settings screen.
                dashboardFragment.startActivity(new Intent("android.settings.LOCATION_SOURCE_SETTINGS"));
                return;
        }
    }
}
