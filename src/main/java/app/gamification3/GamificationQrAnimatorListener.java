/*
 * Animator callback for the gamification QR dialog, with its behaviour fixed by mode at
 * construction. With mode 0 it switches the hosting activity's window to fullscreen when the
 * animation starts. With mode 1 it calls the fragment's L0(false, false) when the animation ends.
 * Any other pairing of mode and callback falls through to AnimatorListenerAdapter, whose methods
 * do nothing.
 */
package app.gamification3;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Activity;

import com.quaderel.app.ui.event.gamification.qr.GamificationQrDialogFragment;

public final class GamificationQrAnimatorListener extends AnimatorListenerAdapter {
    public final int mode;
    public final GamificationQrDialogFragment fragment;

    public GamificationQrAnimatorListener(GamificationQrDialogFragment gamificationQrDialogFragment, int mode) {
        this.mode = mode;
        this.fragment = gamificationQrDialogFragment;
    }

    @Override
    public void onAnimationStart(Animator animator) {
        int mode = this.mode;
        GamificationQrDialogFragment gamificationQrDialogFragment = this.fragment;
        switch (mode) {
            case 0:
                Activity activity = gamificationQrDialogFragment.getActivity();
                // 1024 = WindowManager.LayoutParams.FLAG_FULLSCREEN
                activity.getWindow().setFlags(1024, 1024);
                return;
            default:
                super.onAnimationStart(animator);
                return;
        }
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        int mode = this.mode;
        GamificationQrDialogFragment gamificationQrDialogFragment = this.fragment;
        switch (mode) {
            case 1:
                gamificationQrDialogFragment.L0(false, false);
                return;
            default:
                super.onAnimationEnd(animator);
                return;
        }
    }
}
