/*
 * Sets an ImageView's alpha to exactly 0 or 1 at the start or end of an animation. The choice
 * depends on the mode code and the visible flag. Cancel and repeat callbacks only null-check their
 * argument. The two constructors differ only in parameter order.
 */
package animation;

import android.animation.Animator;
import android.widget.ImageView;

import kotlin.jvm.internal.Intrinsics;

// The mode selects whether the alpha is set when the animation starts or ends, and for which visibility.
public final class FadeAnimatorListener implements Animator.AnimatorListener {
    public final int mode;
    public final ImageView view;
    public final boolean visible;

    public FadeAnimatorListener(ImageView view, boolean visible, int mode) {
        super();
        this.mode = mode;
        this.view = view;
        this.visible = visible;
    }

    public FadeAnimatorListener(boolean visible, ImageView view, int mode) {
        super();
        this.mode = mode;
        this.visible = visible;
        this.view = view;
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animator");
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animator");
        // At the end, modes 0 and 4 give alpha 1 when visible and 0 otherwise, and mode 2 gives
        // the reverse; other modes leave alpha alone. For example, mode 2 with visible true ends
        // at alpha 0.
        switch (mode) {
            case 0:
            case 4:
                this.view.setAlpha((float) (visible ? 1f : 0f));
                return;
            case 2:
                this.view.setAlpha((float) (!visible ? 1f : 0f));
                return;
            default:
                return;
        }
    }

    @Override
    public final void onAnimationRepeat(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animator");
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animator");
        // At the start, modes 0, 2 and 4 change nothing, and mode 3 sets alpha 1 only when not
        // visible. Any other mode, such as 1, sets alpha 1 only when visible.
        switch (mode) {
            case 0:
            case 2:
            case 4:
                return;
            case 3:
                if(!visible) {
                    this.view.setAlpha(1f);
                }
                return;
            default:
                if(visible) {
                    this.view.setAlpha(1f);
                }
                return;
        }
    }
}
