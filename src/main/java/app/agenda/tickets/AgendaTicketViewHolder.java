package app.agenda.tickets;

import androidx.recyclerview.widget.RecyclerView;

public final class AgendaTicketViewHolder extends RecyclerView.ViewHolder
{
    public static final int NONE;

    static
    {
        NONE = 0;
    }

    protected AgendaTicketViewHolder()
    {
        super(null);
    }

    /** A ticket search row (the search screen's ticket list). */
    public AgendaTicketViewHolder(android.view.View itemView)
    {
        super(itemView);
    }
}
