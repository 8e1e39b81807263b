/*
 * A global-layout listener that waits until its view has a positive measured height. It then
 * unregisters itself and starts the activity's postponed enter transition. That call has an effect
 * only if the activity postponed its enter transition earlier. All three branches of the mode
 * switch are identical, so the mode does not change behaviour.
 */
package joinevent;

import android.app.Activity;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;

import com.quaderel.app.ui.global.joinevent.JoinEventActivity;

public final class PostponedTransitionLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

    public PostponedTransitionLayoutListener(ImageView view, JoinEventActivity activity, int mode) {
        this.mode = mode;
        this.view = view;
        this.activity = activity;
    }

    // Every mode starts the postponed enter transition once, after the view has been measured.
    @Override
    public final void onGlobalLayout() {
        int mode = this.mode;
        Activity activity = this.activity;
        View target = this.view;
        switch (mode) {
        case 0: {
            // Layout passes before measurement report a height of 0; the listener stays registered
            // and tries again on the next pass.
            if (target.getMeasuredHeight() > 0) {
                // Unregistering inside the callback stops later layout passes from calling it
                // again.
                target.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                if (!transitionStarted) {
                    transitionStarted = true;
                    ImageView v = (ImageView) target;
                    activity.startPostponedEnterTransition();
                }
            }
            return;
        }
        case 1: {
            if (target.getMeasuredHeight() > 0) {
                target.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                if (!transitionStarted) {
                    transitionStarted = true;
                    ImageView v = (ImageView) target;
                    activity.startPostponedEnterTransition();
                }
            }
            return;
        }
        default: {
            if (target.getMeasuredHeight() > 0) {
                target.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                if (!transitionStarted) {
                    transitionStarted = true;
                    ImageView v = (ImageView) target;
                    activity.startPostponedEnterTransition();
                }
            }
            return;
        }
        }
    }

    public final JoinEventActivity activity;

    /**
     * Set the first time the transition is started, so startPostponedEnterTransition runs at most
     * once per instance even if onGlobalLayout is called again.
     */
    public boolean transitionStarted;

    public final int mode;

    public final View view;
}
