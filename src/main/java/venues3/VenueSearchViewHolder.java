package venues3;

import android.view.View;

import androidx.recyclerview.widget.d2_2;

/**
 * Holder for one venue search result row; the view type is always 0.
 */
public final class VenueSearchViewHolder extends d2_2 {
    /** The row's view type (its adapter lists one kind of row). */
    public static final int VIEW_TYPE = 0;

    protected VenueSearchViewHolder(View itemView) {
        super(itemView);
    }

    public static final int viewType;

    static {
        viewType = 0;
    }
}
