/*
 * Adapter that routes animator start and end callbacks to one of several actions chosen by an
 * integer code given at construction. The target is cast to the type that action expects. The
 * actions include ending a transition, calling helpers on two material behaviors, dropping a
 * holder's animator reference, committing a checkbox state, fading a view state, notifying a popup
 * or callback, and re-laying out a filter group's tag block. Codes without a case fall back to the
 * adapter's empty callbacks.
 */
package transition;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import callback.ClickCallback;
import checkable.CheckableAnimatorHolder;

import com.google.android.material.behavior.HideBottomViewOnScrollBehavior;
import com.google.android.material.transformation.ExpandableTransformationBehavior;
import com.quaderel.app.ui.global.joinevent.access.AccessCodePopup;
import com.quaderel.app.ui.widget.filtergroups.FilterGroupView;
import com.quaderel.app.ui.widget.tag.MeetingTagGroup;
import com.quaderel.kongresmeblarstwa.R;

import androidx.constraintlayout.widget.ConstraintSet;
import app.bralavo.HashUtils;
import instanceid.InstanceIdHolder;
import state.ViewState;

public final class GenericAnimatorListener extends AnimatorListenerAdapter {
    /**
     * Selects the branch in both callbacks; the code must suit the target's type or the cast fails
     * with ClassCastException.
     */
    public final int type;
    public final Object target;

    public GenericAnimatorListener(Object target, int code) {
        this.type = code;
        this.target = target;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        switch (type) {
            case 0:
                ((Transition) target).end();
                // Detaching itself afterwards stops this listener from running again if the same
                // animator is reused.
                animation.removeListener(this);
                break;
            case 1:
                com.google.android.material.behavior.BehaviorShortNames.clearC((HideBottomViewOnScrollBehavior) target);
                break;
            case 3:
                HashUtils.fail(target);
                throw null;
            case 4:
                InstanceIdHolder instanceIdHolder = (InstanceIdHolder) target;
                // Clears the reference only when the finished animator is still the stored one, so
                // a newer animator set on the holder meanwhile is kept.
                if (((ValueAnimator) instanceIdHolder.animator) == animation) {
                    instanceIdHolder.animator = null;
                }
                break;
            case 5:
                CheckableAnimatorHolder checkableAnimatorHolder = (CheckableAnimatorHolder) target;
                // The stored checked state is applied first, and only then is the holder's
                // animator started.
                checkableAnimatorHolder.checkBox.setChecked(checkableAnimatorHolder.checked);
                checkableAnimatorHolder.animator.start();
                break;
            case 6:
                com.google.android.material.transformation.TransformationShortNames.clearB((ExpandableTransformationBehavior) target);
                break;
            case 7:
                ViewState viewState = (ViewState) target;
                // Alpha drops to zero once the animation ends, and invalidate asks the view, if
                // there is one, to redraw with it.
                viewState.alpha = 0.0f;
                View view = viewState.view;
                if (view != null) {
                    view.invalidate();
                }
                break;
            case 8:
                AccessCodePopup.handleAnimationEnd((AccessCodePopup) target);
                break;
            case 9:
                ((ClickCallback) target).invoke();
                break;
            case 10:
                // Copies the root layout's current constraints, clears the tag group's sides 3,
                // 7 and 6, clears its top margin, and then applies the result.
                ConstraintSet constraintSet = new ConstraintSet();
                FilterGroupView filterGroupView = (FilterGroupView) target;
                constraintSet.clone((ConstraintLayout) filterGroupView.findCachedViewById(R.id.filters_group_root_constraint_layout));

                // In ConstraintSet the sides 3, 7 and 6 are TOP, END and START, so the tag group
                // loses those three connections.
                constraintSet.clear(((MeetingTagGroup) filterGroupView.findCachedViewById(R.id.filters_group_tag_group)).getId(), 3);
                constraintSet.clear(((MeetingTagGroup) filterGroupView.findCachedViewById(R.id.filters_group_tag_group)).getId(), 7);
                constraintSet.clear(((MeetingTagGroup) filterGroupView.findCachedViewById(R.id.filters_group_tag_group)).getId(), 6);
                constraintSet.getConstraint(((MeetingTagGroup) filterGroupView.findCachedViewById(R.id.filters_group_tag_group)).getId()).layout.topMargin = 0;

                // The auto transition is begun on the root before the set is applied, so the
                // constraint change is animated rather than applied in one jump.
                AutoTransition transition = new AutoTransition();
                TransitionManager.beginDelayedTransition((ConstraintLayout) filterGroupView.findCachedViewById(R.id.filters_group_root_constraint_layout), transition);
                constraintSet.applyTo((ConstraintLayout) filterGroupView.findCachedViewById(R.id.filters_group_root_constraint_layout));
                break;
            default:
                super.onAnimationEnd(animation);
        }
    }

    @Override
    public void onAnimationStart(Animator animation) {
        // Codes 2 and 3 share one start branch; every other code uses the adapter's empty start
        // callback.
        switch (type) {
            case 2:
            case 3:
                HashUtils.fail(target);
                throw null;
            default:
                super.onAnimationStart(animation);
        }
    }

}
