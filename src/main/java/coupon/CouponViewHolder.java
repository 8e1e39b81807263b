/*
 * Row holder used by CouponAdapter for its item_event_coupon views, with VIEW_TYPE fixed at 0.
 */
package coupon;

import android.view.View;

import androidx.recyclerview.widget.d2_2;

public final class CouponViewHolder extends d2_2 {
    public static final int VIEW_TYPE;

    static {
        VIEW_TYPE = 0;
    }

    protected CouponViewHolder() {
        super(null);
    }

    public CouponViewHolder(View itemView) {
        super(itemView);
    }
}
