/*
 * Animator listener that does one of two jobs, chosen by which constructor built it. Type 0 keeps
 * a transition's running-animator set in step with an animator: the animator is added on start,
 * and on end it is removed from both that set and the given collection. Type 2 drives an
 * event-list row's intro. On start the target view is shown at full alpha while the recycler, the
 * type label and, except for featured events, the see-all label are made transparent and prepared
 * by ViewUtils. On end the target view is finished.
 */
package transition;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewGroup;

import collection.AnimatorCollection;

import com.quaderel.app.ui.widget.eventlist.EventHorizontalListLayout;
import com.quaderel.app.ui.widget.eventlist.EventListType;
import com.quaderel.kongresmeblarstwa.R;

import app.form.ViewUtils;

public final class EventListAnimatorListener extends AnimatorListenerAdapter {
    /**
     * Either 0 or 2, fixed by the constructor; any value other than 0 takes the event-list branch
     * in both callbacks.
     */
    public final int type;
    public final Object target;
    public final Object owner;

    public EventListAnimatorListener(Object owner, AnimatorCollection target) {
        this.type = 0;
        this.owner = owner;
        this.target = target;
    }

    public EventListAnimatorListener(ViewGroup target, EventHorizontalListLayout eventHorizontalListLayout) {
        this.type = 2;
        this.target = target;
        owner = eventHorizontalListLayout;
    }


    @Override
    public void onAnimationEnd(Animator animation) {
        switch (type) {
            case 0:
                ((AnimatorCollection) target).remove(animation);
                ((Transition) owner).runningAnimators.remove(animation);
                return;
            default:
                ViewUtils.finishAnimation((View) target);
        }
    }

    @Override
    public void onAnimationStart(Animator animation) {
        switch (type) {
            case 0:
                ((Transition) owner).runningAnimators.add(animation);
                return;
            default:
                View title = ((View) target);
                title.setAlpha(1f);
                ViewUtils.prepareAnimation(title);

                EventHorizontalListLayout loop = (EventHorizontalListLayout) owner;
                View recycler = loop.findCachedViewById(R.id.horizontal_event_list_recycler_view);
                recycler.setAlpha(0f);
                ViewUtils.prepareAnimation(recycler);

                // Featured-event rows skip the see-all label here, so its alpha is left as it was.
                if (loop.viewType != EventListType.FEATURED_EVENTS) {
                    View seeAll = loop.findCachedViewById(R.id.horizontal_event_list_see_all_text_view);
                    seeAll.setAlpha(0f);
                    ViewUtils.prepareAnimation(seeAll);
                }

                View image = loop.findCachedViewById(R.id.horizontal_event_list_type_text_view);
                image.setAlpha(0f);
                ViewUtils.prepareAnimation(image);

        }
    }
}
