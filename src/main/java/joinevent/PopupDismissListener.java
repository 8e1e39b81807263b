/*
 * When the popup window it is attached to is dismissed, sets the activity's accessCodePopup field
 * to null.
 */
package joinevent;

import android.widget.PopupWindow;

import com.quaderel.app.ui.global.joinevent.JoinEventActivity;

import kotlin.jvm.internal.Intrinsics;

public final class PopupDismissListener implements PopupWindow.OnDismissListener {

    public PopupDismissListener(JoinEventActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onDismiss() {
        int defaultFlag = JoinEventActivity.defaultFlag;
        JoinEventActivity activity = this.activity;
        // Fails before the field is touched if the listener was built with a null activity.
        Intrinsics.checkNotNullParameter(activity, "this$0");
        activity.accessCodePopup = null;
    }

    public final JoinEventActivity activity;
}
