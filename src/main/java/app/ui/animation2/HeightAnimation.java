/*
 * Defines a view Animation whose per-frame step depends on animationType. Types 0, 1 and 2 move
 * the ViewGroup's layout height from initialHeight toward finalHeight and request a layout on each
 * frame, and willChangeBounds reports true for them. Any other type casts the ViewGroup to
 * SwipeRefreshLayout and sets an alpha computed from the same two fields.
 */
package app.ui.animation2;

import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.Transformation;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Animates a view group's height between two values, or the progress alpha
 * of a {@link SwipeRefreshLayout} for any other animation type.
 */
public final class HeightAnimation extends Animation {
    public final int animationType;
    public final int finalHeight;
    public final int initialHeight;
    public final ViewGroup viewGroup;

    public HeightAnimation(ViewGroup view,
                           int finalHeight,
                           int initialHeight,
                           int animationType) {
        super();
        this.animationType = animationType;
        this.viewGroup = view;
        this.finalHeight = finalHeight;
        this.initialHeight = initialHeight;
    }

    @Override
    public final void applyTransformation(float interpolatedTime, Transformation t) {
        switch (animationType) {
            case 0:
                // The last frame writes the exact finalHeight, because the int truncation below
                // can stop short of it; e.g. initialHeight 300 and finalHeight 100 at time 0.25
                // give 300 - (int) 50.0 = 250.
                if (interpolatedTime == 1.0f) {
                    viewGroup.getLayoutParams().height = finalHeight;
                    viewGroup.requestLayout();
                } else {
                    viewGroup.getLayoutParams().height = initialHeight - (int)((initialHeight - finalHeight) * interpolatedTime);
                    viewGroup.requestLayout();
                }
                break;
            case 1:
                if (interpolatedTime == 1.0f) {
                    viewGroup.getLayoutParams().height = finalHeight;
                    viewGroup.requestLayout();
                } else {
                    viewGroup.getLayoutParams().height = initialHeight - (int)((initialHeight - finalHeight) * interpolatedTime);
                    viewGroup.requestLayout();
                }
                break;
            case 2:
                if (interpolatedTime == 1.0f) {
                    viewGroup.getLayoutParams().height = finalHeight;
                } else {
                    // Same interpolation written upward from the start value: initialHeight 100
                    // and finalHeight 300 at time 0.5 give 100 + 100 = 200.
                    viewGroup.getLayoutParams().height = initialHeight + (int)((finalHeight - initialHeight) * interpolatedTime);
                }
                this.viewGroup.requestLayout();
                break;
            default:
                // Here the value runs the other way, from finalHeight at time 0 to initialHeight
                // at time 1; e.g. finalHeight 40 and initialHeight 200 at time 0.5 give 120. The
                // cast throws if the view is not a SwipeRefreshLayout.
                androidx.swiperefreshlayout.widget.SwipeRefreshShortNames.T((SwipeRefreshLayout) this.viewGroup).setAlpha((int) ((initialHeight - finalHeight) * interpolatedTime + finalHeight));
                break;
        }
    }

    @Override
    public boolean willChangeBounds() {
        switch (animationType) {
            case 0:
                return true;
            case 1:
                return true;
            case 2:
                return true;
            default:
                return super.willChangeBounds();
        }
    }
}
