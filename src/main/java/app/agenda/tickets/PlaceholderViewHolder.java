package app.agenda.tickets;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The only constructor passes a null view, which RecyclerView rejects.
 */
public final class PlaceholderViewHolder extends RecyclerView.ViewHolder
{
    protected PlaceholderViewHolder()
    {
        super(null);
    }

    /** A ticket search row (the search screen's ticket list). */
    public PlaceholderViewHolder(android.view.View itemView)
    {
        super(itemView);
    }
}
