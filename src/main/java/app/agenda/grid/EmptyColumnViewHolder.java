package app.agenda.grid;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Its null view makes construction throw in RecyclerView.ViewHolder.
 */
public final class EmptyColumnViewHolder extends RecyclerView.ViewHolder {

    protected EmptyColumnViewHolder() {
        super(null);
    }
}
