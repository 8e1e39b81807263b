package venues2;

import android.view.View;

import androidx.recyclerview.widget.d2_2;

/**
 * Holds one category row; the adapter looks up all child views in onBind.
 */
public final class VenuesCategoryViewHolder extends d2_2 {

    public static final int defaultViewType = 0;

    protected VenuesCategoryViewHolder(View view) {
        super(view);
    }
}
