/*
 * Switches the activity window to full screen while the BralaVo thread option popup is shown,
 * using its show and hide animations. The listener built with action 0 sets the flag as its
 * animation starts. The listener built with action 1 clears the flag when its animation ends and
 * then removes the popup with dismissWithoutAnimation, since the hide animation has already
 * played. Other callbacks fall through to the adapter's empty default.
 */
package solmetix;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.quaderel.app.ui.event.bralavo.popup.BralaVoThreadOptionPopup;

import kotlin.jvm.internal.Intrinsics;

public final class SolmeTixAnimationListener extends AnimatorListenerAdapter {
    public SolmeTixAnimationListener(BralaVoThreadOptionPopup popup, int action) {
        this.action = action;
        this.popup = popup;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        switch (this.action) {
            case 1:
                Intrinsics.checkNotNullParameter(animator, "animation");
                BralaVoThreadOptionPopup bralaVoThreadOptionPopup = this.popup;
                bralaVoThreadOptionPopup.activity.getWindow().clearFlags(1024);
                BralaVoThreadOptionPopup.dismissWithoutAnimation(bralaVoThreadOptionPopup);
                return;
            default:
                super.onAnimationEnd(animator);
                return;
        }
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        switch (this.action) {
            case 0:
                Intrinsics.checkNotNullParameter(animator, "animation");
                // 1024 is the full screen window flag.
                this.popup.activity.getWindow().setFlags(1024, 1024);
                return;
            default:
                super.onAnimationStart(animator);
                return;
        }
    }

    // 0 for the show animation, 1 for the hide animation.
    public final int action;

    /**
     * The popup whose activity window is changed and which action 1 removes.
     */
    public final BralaVoThreadOptionPopup popup;
}
