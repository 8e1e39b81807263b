package app.placeholder;

import androidx.recyclerview.widget.d2_2;

public final class PlaceholderViewHolder extends d2_2 {

    public static final int viewType = 0;

    /**
     * The holder is built with no item view passed to the superclass.
     */
    protected PlaceholderViewHolder() {
        super(null);
    }

    /** A holder of a list row's view. */
    public PlaceholderViewHolder(android.view.View itemView) {
        super(itemView);
    }
}
