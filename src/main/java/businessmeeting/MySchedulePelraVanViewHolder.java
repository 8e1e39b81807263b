package businessmeeting;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * My schedule's row of an accepted business-matching meeting (item_business_meeting_accepted); the
 * list's adapter binds its views.
 */
public final class MySchedulePelraVanViewHolder extends RecyclerView.ViewHolder {
    public MySchedulePelraVanViewHolder(View view) {
        super(view);
    }
}
