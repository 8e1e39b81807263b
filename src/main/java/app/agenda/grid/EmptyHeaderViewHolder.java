package app.agenda.grid;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Its null view makes construction throw in RecyclerView.ViewHolder.
 */
public final class EmptyHeaderViewHolder extends RecyclerView.ViewHolder {

    protected EmptyHeaderViewHolder() {
        super(null);
    }

    /** A holder of an empty grid cell's row view. */
    public EmptyHeaderViewHolder(View itemView) {
        super(itemView);
    }
}
