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
}
