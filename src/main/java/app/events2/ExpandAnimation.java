/*
 * Animation that shrinks an AppBarLayout from targetHeight toward zero as the interpolated time
 * runs from 0 to 1. On the final frame it sets the height to 0 and navigates once through the
 * fragment, using the given directions and scroll state. The finished flag guards that navigation,
 * so repeated final frames do not navigate a second time.
 */
package app.events2;

import android.view.animation.Animation;
import android.view.animation.Transformation;

import androidx.navigation.NavDirections;

import com.google.android.material.appbar.AppBarLayout;
import com.quaderel.app.extension.ActivityExtensionsKt;
import com.quaderel.app.ui.event.bralavo.BralaVoFragment;

import kotlin.jvm.internal.Intrinsics;

public final class ExpandAnimation extends Animation {

    public final AppBarLayout layout;
    public final BralaVoFragment fragment;
    public final NavDirections navigator;
    public final e1.e_2 scrollState;
    public final int targetHeight;
    /**
     * Becomes true after the first navigation and never goes back to false, so this instance
     * navigates at most once.
     */
    public boolean finished;

    public ExpandAnimation(AppBarLayout layout, int targetHeight, BralaVoFragment fragment, BralaVoDirections navigator, e1.e_2 scrollState) {
        this.layout = layout;
        this.targetHeight = targetHeight;
        this.fragment = fragment;
        this.navigator = navigator;
        this.scrollState = scrollState;
    }

    @Override
    public void applyTransformation(float interpolatedTime, Transformation t) {
        Intrinsics.checkNotNullParameter(t, "t");
        if (interpolatedTime == 1.0f) {
            this.layout.getLayoutParams().height = 0;
            if (!this.finished) {
                ActivityExtensionsKt.navigateSafely(this.fragment, this.navigator, this.scrollState, null, 4);
                this.finished = true;
            }
        } else {
            // Linear collapse: with targetHeight 200 and interpolatedTime 0.25 the height becomes
            // 200 - (int)(200 * 0.25) = 150, and at time 0 it stays 200.
            this.layout.getLayoutParams().height = this.targetHeight - ((int) ((((float) this.targetHeight) + ((float) 0)) * interpolatedTime));
            this.layout.requestLayout();
        }
    }

    @Override
    public boolean willChangeBounds() {
        // Tells the framework that this animation changes the view's layout bounds on each frame.
        return true;
    }
}
