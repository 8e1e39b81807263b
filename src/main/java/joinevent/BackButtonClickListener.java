/*
 * Forwards every click on the view it is attached to to the join-event activity's onBackPressed.
 */
package joinevent;

import android.view.View;

import com.quaderel.app.ui.global.joinevent.JoinEventActivity;

import kotlin.jvm.internal.Intrinsics;

public final class BackButtonClickListener implements View.OnClickListener {

    public BackButtonClickListener(JoinEventActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        int defaultFlag = JoinEventActivity.defaultFlag;
        JoinEventActivity activity = this.activity;
        // Fails before onBackPressed is reached if the listener was built with a null activity.
        Intrinsics.checkNotNullParameter(activity, "this$0");
        activity.onBackPressed();
    }

    public final JoinEventActivity activity;
}
