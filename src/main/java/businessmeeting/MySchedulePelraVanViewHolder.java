package businessmeeting;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * My schedule's row of an accepted business-matching meeting (item_business_meeting_accepted); the
 * list's adapter binds its views.
 */
public final class MySchedulePelraVanViewHolder extends RecyclerView.ViewHolder {
    /** The row's view type, read by the screens' click dispatcher (app.agenda.grid.ClickDispatcher). */
    public static final int VIEW_TYPE = 0;

    public MySchedulePelraVanViewHolder(View view) {
        super(view);
    }
}
