package resources2;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class ResourceViewHolder extends RecyclerView.ViewHolder {
    /** The row's view type (its adapter lists one kind of row). */
    public static final int VIEW_TYPE = 0;


    /**
     * Constant view type; this holder only ever wraps the resource item layout.
     */
    public static final int placeholderType = 0;

    protected ResourceViewHolder(View itemView) {
        super(itemView);
    }
}
