package app.agenda.grid;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Its null view makes construction throw in RecyclerView.ViewHolder.
 */
public final class EmptyColumnViewHolder extends RecyclerView.ViewHolder {

    protected EmptyColumnViewHolder() {
        super(null);
    }

    /** A holder of an empty grid cell's row view. */
    public EmptyColumnViewHolder(View itemView) {
        super(itemView);
    }
}
