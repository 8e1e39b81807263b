package resources;

import android.view.View;

import androidx.recyclerview.widget.d2_2;

/**
 * Holder for one resource category row; the view type is always 0.
 */
public final class ResourceViewHolder extends d2_2 {
    protected ResourceViewHolder(View itemView) {
        super(itemView);
    }

    public static final int viewType;

    static {
        viewType = 0;
    }
}
