package resources;

import android.view.View;

import androidx.recyclerview.widget.d2_2;

/**
 * Holder for one resource category row; the view type is always 0.
 */
public final class ResourceViewHolder extends d2_2 {
    /** The row's view type (its adapter lists one kind of row). */
    public static final int VIEW_TYPE = 0;

    protected ResourceViewHolder(View itemView) {
        super(itemView);
    }

    public static final int viewType;

    static {
        viewType = 0;
    }
}
