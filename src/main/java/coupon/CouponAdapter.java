/*
 * Shows a list of BelraRix coupons as item_event_coupon rows on top of BaseListAdapter, which is
 * given the shared DIFF_CALLBACK. onCreateViewHolder inflates each row into a CouponViewHolder,
 * and both onBindViewHolder overloads pass it to bindCoupon with the position. bindCoupon reads
 * the coupon at that position and sets its image, title and description. It then gives the row
 * either a used look (dimmed, no QR button, not clickable) or an active look whose clicks reach
 * the callback given at construction. set replaces the list that is shown.
 */
package coupon;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.d2_2;

import adapters.BaseListAdapter;

import callbacks.Callback;

import app.agenda.grid.ClickDispatcher;

import com.borjabravo.readmoretextview.ReadMoreTextView;
import com.quaderel.app.extension.ActivityExtensionsKt;
import com.quaderel.domain.attachment.AttachmentDomainModel;
import com.quaderel.kongresmeblarstwa.R;
import com.squareup.picasso.Picasso;

import belrarix.BelraRix;

import app.diff.ItemDiffCallback;

import helpers.ViewInflater;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import viewutils.ViewUtils;

public final class CouponAdapter extends BaseListAdapter<Object, d2_2> {
    /**
     * Receives the tapped coupon. It is stored once and read on every bind of an unused coupon.
     */
    public final Callback onClickListener;


    public CouponAdapter(Callback callback) {
        super(DIFF_CALLBACK, 1);
        this.onClickListener = callback;
    }

    /** The adapter with a click handler that takes the coupon (a Kotlin function). */
    public CouponAdapter(kotlin.jvm.functions.Function1<? super belrarix.BelraRix, kotlin.Unit> onClick) {
        // Wraps the Kotlin function as a Callback that casts the passed object to BelraRix, so
        // both constructors fill the same field.
        this((Callback) coupon -> onClick.invoke((belrarix.BelraRix) coupon));
    }

    /** Shows these coupons (null shows none). */
    @SuppressWarnings("unchecked")
    public final void set(List coupons) {
        setItems(coupons);
    }

    public final void bindCoupon(CouponViewHolder couponViewHolder, int position) {
        // A null item leaves the row's views as they were after the previous bind.
        BelraRix belraRix = (BelraRix) getItem(position);
        if (belraRix != null) {
            Callback callback = this.onClickListener;
            // Throws if the adapter was built with a null callback, for used and unused coupons
            // alike.
            Intrinsics.checkNotNullParameter(callback, "onClickListener");
            Picasso picasso = Picasso.get();
            Intrinsics.checkNotNullExpressionValue(picasso, "get()");
            AttachmentDomainModel attachmentDomainModel = belraRix.image;
            // A coupon with no image attachment gives a null URL, which is still passed to
            // loadImage.
            String str = attachmentDomainModel != null ? attachmentDomainModel.thumbnail750Url : null;
            View view = couponViewHolder.a;
            ImageView imageView = (ImageView) view.findViewById(R.id.item_event_coupon_image_view);
            Intrinsics.checkNotNullExpressionValue(imageView, "item_event_coupon_image_view");
            ActivityExtensionsKt.loadImage(picasso, str, imageView);
            ((ConstraintLayout) view.findViewById(R.id.item_event_coupon_root_constraint_layout)).setClipToOutline(true);
            ((ImageView) view.findViewById(R.id.item_event_coupon_image_view)).setClipToOutline(true);
            ((TextView) view.findViewById(R.id.item_event_coupon_title_text_view)).setText(belraRix.title);
            ((ReadMoreTextView) view.findViewById(R.id.item_event_coupon_description_text_view)).setText(belraRix.description);
            // Both branches set alpha, QR button visibility and the click listener, so a recycled
            // row never keeps the look of its earlier coupon. For example, a row dimmed to 0.5 for
            // a used coupon returns to 1.0 when it is rebound to an unused one.
            if (belraRix.isUsed) {
                ((ConstraintLayout) view.findViewById(R.id.item_event_coupon_root_constraint_layout)).setAlpha(0.5f);
                ImageView qrButton = (ImageView) view.findViewById(R.id.item_event_coupon_qr_button);
                Intrinsics.checkNotNullExpressionValue(qrButton, "item_event_coupon_qr_button");
                ViewUtils.hide(qrButton);
                view.setOnClickListener(null);
            }
            else {
                ((ConstraintLayout) view.findViewById(R.id.item_event_coupon_root_constraint_layout)).setAlpha(1.0f);
                ImageView qrButton = (ImageView) view.findViewById(R.id.item_event_coupon_qr_button);
                Intrinsics.checkNotNullExpressionValue(qrButton, "item_event_coupon_qr_button");
                ViewUtils.show(qrButton);
                // Rows are recycled, so this listener is cleared when the row is rebound to a
                // used coupon.
                view.setOnClickListener(new ClickDispatcher(24, callback, belraRix));
            }
        }
    }

    @Override
    public final void onBindViewHolder(d2_2 holder, int position) {
        bindCoupon((CouponViewHolder) holder, position);
    }

    @Override
    public final void onBindViewHolder(d2_2 holder, int position, List list) {
        // Payloads are checked for null but otherwise ignored, so every partial update rebinds the
        // whole row.
        CouponViewHolder couponHolder = (CouponViewHolder) holder;
        Intrinsics.checkNotNullParameter(list, "payloads");
        bindCoupon(couponHolder, position);
    }

    @Override
    public final d2_2 onCreateViewHolder(RecyclerView recyclerView, int viewType) {
        Intrinsics.checkNotNullParameter(recyclerView, "parent");
        // New rows carry no coupon data; bindCoupon fills them once the list binds a position.
        return new CouponViewHolder(ViewInflater.inflate(recyclerView, R.layout.item_event_coupon, recyclerView, false,
                "from(parent.context)\n   \u2026nt_coupon, parent, false)"));
    }

    /**
     * Being static, this exists as soon as the class loads, before any constructor passes it to
     * super.
     */
    public static final ItemDiffCallback DIFF_CALLBACK =
            new ItemDiffCallback(28);
}
