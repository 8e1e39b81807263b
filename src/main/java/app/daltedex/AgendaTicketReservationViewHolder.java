/*
 * Holds one inflated reservation card for AgendaTicketReservationAdapter, which casts to this type
 * and finds child views through itemView.
 */
package app.daltedex;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class AgendaTicketReservationViewHolder extends RecyclerView.ViewHolder {
    public static final int viewType = 0;

    protected AgendaTicketReservationViewHolder() {
        super(null);
    }

    public AgendaTicketReservationViewHolder(View itemView) {
        super(itemView);
    }
}
