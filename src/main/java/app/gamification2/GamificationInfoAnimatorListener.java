/*
 * Runs work for a GamificationInfoDialogFragment at one edge of an animation, chosen by the
 * variant fixed at construction. Variant 0 acts on start by changing the dialog window's flags,
 * and variant 1 acts on end by calling the fragment's L0 with two false arguments. Any other
 * pairing of variant and event falls back to AnimatorListenerAdapter's empty default.
 */
package app.gamification2;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Dialog;
import android.view.Window;

import com.quaderel.app.ui.event.gamification.info.GamificationInfoDialogFragment;

import qr.b_2;

public final class GamificationInfoAnimatorListener extends AnimatorListenerAdapter {

    public final int variant;
    public final GamificationInfoDialogFragment fragment;

    public GamificationInfoAnimatorListener(GamificationInfoDialogFragment fragment, int variant) {
        this.variant = variant;
        this.fragment = fragment;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        switch (this.variant) {
            case 1:
                b_2.i(animator, "animation");
                int defaultFlag = GamificationInfoDialogFragment.DEFAULT_FLAG;
                this.fragment.L0(false, false);
                break;
            default:
                super.onAnimationEnd(animator);
                break;
        }
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        switch (this.variant) {
            case 0:
                b_2.i(animator, "animation");
                // The fragment must already have a dialog with a window when the animation starts,
                // or this chain of calls cannot complete.
                Dialog dialog = this.fragment.getDialog();
                b_2.f(dialog);
                Window window = dialog.getWindow();
                b_2.f(window);
                // 1024 is WindowManager.LayoutParams.FLAG_FULLSCREEN. Passing it as both the value
                // and the mask sets only that bit and leaves the other window flags unchanged.
                window.setFlags(1024, 1024);
                break;
            default:
                super.onAnimationStart(animator);
                break;
        }
    }
}
