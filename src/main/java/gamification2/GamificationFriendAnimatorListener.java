/*
 * Animator listener for the gamification friend dialog whose code selects one hook. Code 0 makes
 * the host activity's window fullscreen when the animation starts, and code 1 calls L0(false,
 * false) on the fragment when it ends. Every other code and hook falls through to
 * AnimatorListenerAdapter, whose methods are empty, so a code other than 0 or 1 gives a listener
 * with no effect.
 */
package gamification2;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Activity;
import android.view.Window;

import com.quaderel.app.ui.event.gamification.friend.GamificationFriendDialogFragment;

import qr.b_2;

public final class GamificationFriendAnimatorListener extends AnimatorListenerAdapter {

    /**
     * Only 0 and 1 have behavior, and each is tied to a different callback.
     */
    public final int type;
    public final GamificationFriendDialogFragment fragment;

    public GamificationFriendAnimatorListener(GamificationFriendDialogFragment gamificationFriendDialogFragment, int i) {
        super();
        this.type = i;
        this.fragment = gamificationFriendDialogFragment;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        GamificationFriendDialogFragment gamificationFriendDialogFragment;
        switch (this.type) {
            case 1:
                gamificationFriendDialogFragment = this.fragment;
                b_2.i(animator, "animation");
                gamificationFriendDialogFragment.L0(false, false);
                return;
            default:
                // Code 0 also lands here at animation end and does nothing.
                super.onAnimationEnd(animator);
                return;
        }
    }

    @Override
    public final void onAnimationStart(Animator animation) {
        GamificationFriendDialogFragment gamificationFriendDialogFragment;
        switch (type) {
            case 0:
                gamificationFriendDialogFragment = this.fragment;
                b_2.i(animation, "animation");
                Activity activity;
                Window window;
                activity = gamificationFriendDialogFragment.getActivity();
                // getActivity returns null when the fragment is not attached to an activity, and
                // getWindow below needs a real activity.
                b_2.f(activity);
                // setFlags below passes the fullscreen flag as both value and mask, so only that
                // bit changes and the other window flags stay as they were.
                window = activity.getWindow();
                // 1024 is WindowManager.LayoutParams.FLAG_FULLSCREEN
                window.setFlags(1024, 1024);
                return;
            default:
                // Code 1 lands here at animation start and does nothing.
                super.onAnimationStart(animation);
                return;
        }
    }
}
