package resources2;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class ResourceViewHolder extends RecyclerView.ViewHolder {

    /**
     * Constant view type; this holder only ever wraps the resource item layout.
     */
    public static final int placeholderType = 0;

    protected ResourceViewHolder(View itemView) {
        super(itemView);
    }
}
