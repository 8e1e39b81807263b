/*
 * Holds the state behind a session grid cell's attend toggle: two AnimatorSets, the selected flag
 * and the listener, all read by ClickDispatcher branch 0 on each click. showSelected and
 * showUnselected set the icon and optional tint of the two buttons. The animators must be assigned
 * before the first click, or that branch throws.
 */
package app.agenda.grid;

import android.animation.AnimatorSet;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.d2_2;

import com.quaderel.kongresmeblarstwa.R;

import contextsupport.ContextSupport;
import androidx.core.content.ContextCompat;
import functions.SessionSelectionChangeCallback;

public final class SessionGridViewHolder extends d2_2 {
    public AnimatorSet flipOutAnimator;
    public AnimatorSet flipInAnimator;
    /**
     * Read and toggled by ClickDispatcher branch 0 to decide which button each animator targets.
     */
    public boolean selected;
    public SessionSelectionChangeCallback onSelectionChangeListener;
    public ClickDispatcher clickListener;

    /**
     * Sets icon_accept_2 on the selected button. A non-null color is parsed by Color.parseColor
     * and applied as a tint; an unparseable string throws IllegalArgumentException, and null
     * leaves the tint unchanged.
     */
    public final void showSelected(String color) {
        View itemView = this.a;
        ImageView button = (ImageView) itemView.findViewById(R.id.session_grid_attend_selected_button);
        Context context = itemView.getContext();
        Object lock = ContextSupport.lock;
        button.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.icon_accept_2));
        if (color != null) {
            ((ImageView) itemView.findViewById(R.id.session_grid_attend_selected_button)).setColorFilter(Color.parseColor(color));
        }
    }

    /**
     * Works like showSelected for the unselected button, except that the caller chooses the
     * drawable.
     */
    public final void showUnselected(int drawableId, String color) {
        View itemView = this.a;
        ImageView button = (ImageView) itemView.findViewById(R.id.session_grid_attend_unselected_button);
        Context context = itemView.getContext();
        Object lock = ContextSupport.lock;
        button.setImageDrawable(ContextCompat.getDrawable(context, drawableId));
        if (color != null) {
            ((ImageView) itemView.findViewById(R.id.session_grid_attend_unselected_button))
                    .setColorFilter(Color.parseColor(color));
        }
    }

    protected SessionGridViewHolder() {
        super(null);
    }

    /** A holder of a session cell's row view (item_agenda_grid_session). */
    public SessionGridViewHolder(View itemView) {
        super(itemView);
    }
}
