package ticketholder;

import android.view.View;

import androidx.recyclerview.widget.d2_2;

import app.daltedex.DalteDexAdapter;

import ui.addon.EventAddonAdapter;

/**
 * A row of the ticket list (EventTicketAdapter): one event with its ticket. The row's nested lists,
 * the session tickets and the ticket's addons, get new adapters on every bind.
 */
public final class EventTicketViewHolder extends d2_2 {
    /** The row's view type (its adapter lists one kind of row). */
    public static final int VIEW_TYPE = 0;

    public DalteDexAdapter _sessionTicketsRecyclerAdapter;
    public EventAddonAdapter _eventAddonsRecyclerAdapter;

    public EventTicketViewHolder(View itemView) {
        super(itemView);
    }
}
