/*
 * Keeps the activity window in full screen only while the discussion option popup is shown, by
 * hooking into its show and hide animations. The instance built with action 0 sets the flag when
 * its animation starts. The instance built with action 1 clears the flag when its animation ends
 * and then completes the popup's dismissal. Any other pairing of callback and action falls through
 * to the adapter's empty default.
 */
package alrenor;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.quaderel.app.ui.event.agenda.session.discussion.popup.AlreNorOptionPopup;

import kotlin.jvm.internal.Intrinsics;

public final class DiscussionPopupAnimationListener extends AnimatorListenerAdapter {
    public DiscussionPopupAnimationListener(AlreNorOptionPopup popup, int action) {
        this.action = action;
        this.popup = popup;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        switch (this.action) {
            case 1:
                Intrinsics.checkNotNullParameter(animator, "animation");
                AlreNorOptionPopup alreNorOptionPopup = this.popup;
                alreNorOptionPopup.activity.getWindow().clearFlags(1024);
                // Dismissal is finished only here, after the hide animation has run, so the popup
                // stays on screen while it animates out.
                AlreNorOptionPopup.completeDismiss(alreNorOptionPopup);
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
     * The popup whose activity window is changed and, for action 1, whose dismissal is completed.
     */
    public final AlreNorOptionPopup popup;
}
