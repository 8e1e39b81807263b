package app.agenda.grid;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Its null view makes construction throw in RecyclerView.ViewHolder.
 */
public final class EmptyHeaderViewHolder extends RecyclerView.ViewHolder {

    protected EmptyHeaderViewHolder() {
        super(null);
    }
}
