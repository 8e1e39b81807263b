/*
 * A dialog button listener whose option, fixed at construction, picks the action. The which
 * argument is ignored, so every button of the dialog does the same thing.
 */
package joinevent;

import android.content.DialogInterface;

import com.quaderel.app.ui.global.joinevent.JoinEventActivity;

import kotlin.jvm.internal.Intrinsics;

public final class DialogClickListener implements DialogInterface.OnClickListener {

    public DialogClickListener(JoinEventActivity activity, int option) {
        this.option = option;
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (option) {
        // Option 0 clears the view model's disposables and then hides the progress indicator,
        // leaving the event screen in place.
        case 0: {
            int defaultFlag = JoinEventActivity.defaultFlag;
            JoinEventActivity activity = this.activity;
            Intrinsics.checkNotNullParameter(activity, "this$0");
            activity.getJoinEventViewModel().disposables.clear();
            activity.hideProgress();
            return;
        }
        // Any option other than 0 calls leaveEvent on the activity.
        default: {
            int defaultFlag = JoinEventActivity.defaultFlag;
            JoinEventActivity activity = this.activity;
            Intrinsics.checkNotNullParameter(activity, "this$0");
            activity.leaveEvent();
            return;
        }
        }
    }

    public final JoinEventActivity activity;

    public final int option;
}
