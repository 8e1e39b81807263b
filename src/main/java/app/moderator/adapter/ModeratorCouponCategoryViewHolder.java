package app.moderator.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Holder for one coupon category row. It keeps no view references, so views are looked up on each
 * bind.
 */
public final class ModeratorCouponCategoryViewHolder extends RecyclerView.ViewHolder {
    public static final int ITEM_VIEW_TYPE = 0;
    /** ITEM_VIEW_TYPE under the name the rows' click dispatcher reads. */
    public static final int VIEW_TYPE = ITEM_VIEW_TYPE;

    protected ModeratorCouponCategoryViewHolder(View view) {
        super(view);
    }
}
