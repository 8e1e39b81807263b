/*
 * Layout listener that runs once and caps how many attendee avatars are shown. On the first layout
 * pass where the target has a measured width, it divides the attendee list's width by 54dp. It
 * gives that count to the attendees adapter as maxVisible.
 */
package app.ui.common;

import android.view.View;
import android.view.ViewTreeObserver;

import session.PersonAvatarAdapter;

import com.quaderel.app.ui.widget.SessionAttendeesView;
import com.quaderel.app.ui.widget.UntouchableRecyclerView;
import com.quaderel.kongresmeblarstwa.R;

import extensions.ViewUtils;

public final class AttendeesLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

    public final View target;
    public final SessionAttendeesView attendees;
    public boolean done;

    public AttendeesLayoutListener(UntouchableRecyclerView target, SessionAttendeesView attendees, int mode) {
        this.mode = mode;
        this.target = target;
        this.attendees = attendees;
    }

    /**
     * Both values of mode lead to the same steps in onGlobalLayout.
     */
    public final int mode;

    @Override
    public final void onGlobalLayout() {
        switch (mode) {
            case 0:
                View view = target;
                // A width of zero or less means the view is not laid out yet. The listener stays
                // registered and tries again on the next layout pass.
                if (view.getMeasuredWidth() <= 0) {
                    return;
                }

                // The listener removes itself before doing any work; done also blocks a second run
                // if it is called again afterwards.
                view.getViewTreeObserver().removeOnGlobalLayoutListener(this);

                if (done) {
                    return;
                }

                done = true;
                // Integer division rounds down. Example: if 54dp is 108px at 2x density, a
                // 300px-wide list fits 2 avatars, since 300 / 108 = 2.
                int limit = ((UntouchableRecyclerView) ((UntouchableRecyclerView) view)
                        .findRecyclerViewCached(R.id.session_attendees_recycler_view)).getWidth() / ViewUtils.dpToPx(54);
                PersonAvatarAdapter adapter = attendees.adapter;
                adapter.maxVisible = limit;
                // notifyDataSetChanged rebinds the list so the new cap takes effect.
                adapter.notifyDataSetChanged();
                return;

            default:
                view = target;
                if (view.getMeasuredWidth() <= 0) {
                    return;
                }

                view.getViewTreeObserver().removeOnGlobalLayoutListener(this);

                if (done) {
                    return;
                }

                done = true;
                limit = ((UntouchableRecyclerView) ((UntouchableRecyclerView) view)
                        .findRecyclerViewCached(R.id.session_attendees_recycler_view)).getWidth() / ViewUtils.dpToPx(54);
                adapter = attendees.adapter;
                adapter.maxVisible = limit;
                adapter.notifyDataSetChanged();
        }
    }
}
