/*
 * Animator callbacks that turn the hosting activity's fullscreen window flag on and off around the
 * options popup's animations. Mode 0 sets the flag when an animation starts. Mode 1 clears the
 * flag when an animation ends and then calls the popup's static onDismissAnimationEnd. Each mode
 * reacts only to its own callback and passes the other one to the adapter's empty default.
 */
package app.jalvetec.listeners;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.quaderel.app.ui.event.jalvetec.options.AudioVisualPhotoOptionsPopup;

import qr.b_2;

public final class OptionsAnimatorListener extends AnimatorListenerAdapter {
    public final int classId;
    public final AudioVisualPhotoOptionsPopup popup;

    public OptionsAnimatorListener(AudioVisualPhotoOptionsPopup popup, int classId) {
        this.classId = classId;
        this.popup = popup;
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public final void onAnimationEnd(Animator animation) {
        switch (this.classId) {
            case 1:
                b_2.i(animation, "animation");
                AudioVisualPhotoOptionsPopup audioVisualPhotoOptionsPopup = this.popup;
                // 1024 is the fullscreen window flag
                audioVisualPhotoOptionsPopup.activity.getWindow().clearFlags(1024);
                // This runs after clearFlags, so the window has already left fullscreen when the
                // popup's end-of-dismiss handling starts.
                AudioVisualPhotoOptionsPopup.onDismissAnimationEnd(audioVisualPhotoOptionsPopup);
                break;
            default:
                super.onAnimationEnd(animation);
                break;
        }
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public final void onAnimationStart(Animator animation) {
        switch (this.classId) {
            case 0:
                b_2.i(animation, "animation");
                // The same value is passed as the flags and as the mask, so only that bit changes
                // and every other window flag keeps its state.
                this.popup.activity.getWindow().setFlags(1024, 1024);
                break;
            default:
                super.onAnimationStart(animation);
                break;
        }
    }
}
