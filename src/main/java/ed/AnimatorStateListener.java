package ed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.quaderel.app.ui.event.privario.popup.PrivaRioOptionsPopup;

/**
 * The photo options popup's animation listener: kind 0 (enter) puts the activity in full screen as
 * the popup shows; kind 1 (exit) leaves full screen and closes the window when the exit animation ends.
 */
public final class AnimatorStateListener extends AnimatorListenerAdapter {

    public final PrivaRioOptionsPopup popup;
    public final int kind;

    public AnimatorStateListener(PrivaRioOptionsPopup popup, int kind) {
        this.popup = popup;
        this.kind = kind;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        if (kind == 0) {
            // 1024 is the full screen window flag
            popup.activity.getWindow().setFlags(1024, 1024);
        } else {
            super.onAnimationStart(animation);
        }
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        if (kind == 1) {
            popup.activity.getWindow().clearFlags(1024);
            PrivaRioOptionsPopup.dismissWithoutAnimation(popup);
        } else {
            super.onAnimationEnd(animation);
        }
    }
}
