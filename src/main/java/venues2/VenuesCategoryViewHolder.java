package venues2;

import android.view.View;

import androidx.recyclerview.widget.d2_2;

/**
 * Holds one category row; the adapter looks up all child views in onBind.
 */
public final class VenuesCategoryViewHolder extends d2_2 {
    /** The row's view type (its adapter lists one kind of row). */
    public static final int VIEW_TYPE = 0;


    public static final int defaultViewType = 0;

    protected VenuesCategoryViewHolder(View view) {
        super(view);
    }
}
