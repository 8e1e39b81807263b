/*
 * Fills RecyclerView rows with coupon categories for a moderator screen. Each bind sets the row's
 * click handler from the item, loads the thumbnail with Picasso, clips the root and image to their
 * outlines, and shows the title, a formatted redeemed count and the description. Both bind entry
 * points rebuild the whole row, so payloads never narrow an update. Rows are created by inflating
 * one fixed layout.
 */
package app.moderator.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.borjabravo.readmoretextview.ReadMoreTextView;
import com.quaderel.app.extension.ActivityExtensionsKt;
import com.quaderel.domain.attachment.AttachmentDomainModel;
import com.quaderel.kongresmeblarstwa.R;
import com.squareup.picasso.Picasso;

import adapters.BaseListAdapter;
import app.agenda.grid.ClickDispatcher;
import app.diff.ItemDiffCallback;
import callbacks.Callback;
import com.quaderel.domain.melrovio.model.BelraRixCategoryDomainModel;
import kotlin.jvm.internal.Intrinsics;
import util.ViewInflater;

import java.util.Arrays;
import java.util.List;

public final class ModeratorCouponCategoryAdapter extends BaseListAdapter {

    /**
     * A single static diff callback is handed to the base class, so every adapter instance shares
     * it.
     */
    public static final ItemDiffCallback DIFF_CALLBACK = new ItemDiffCallback(20);

    public final Callback onClickListener;

    public ModeratorCouponCategoryAdapter(Callback callback) {
        super(DIFF_CALLBACK, 1);
        this.onClickListener = callback;
    }

    /**
     * Reads the item at position i. A null item skips all the steps below, so the recycled view
     * keeps whatever its previous binding set.
     */
    public final void bind(ModeratorCouponCategoryViewHolder moderatorCouponCategoryViewHolder, int i) {
        String imageUrl;
        BelraRixCategoryDomainModel belraRixCategoryDomainModel = (BelraRixCategoryDomainModel) getItem(i);
        if (belraRixCategoryDomainModel != null) {
            Callback listener = this.onClickListener;
            Intrinsics.checkNotNullParameter(listener, "onClickListener");
            // The dispatcher is rebuilt on every bind with the current item. setOnClickListener
            // then replaces the one a recycled view held for its earlier item.
            ClickDispatcher clickDispatcher = new ClickDispatcher(16, listener, belraRixCategoryDomainModel);
            View view = moderatorCouponCategoryViewHolder.itemView;
            view.setOnClickListener(clickDispatcher);
            Picasso picasso = Picasso.get();
            Intrinsics.checkNotNullExpressionValue(picasso, "get()");
            AttachmentDomainModel attachmentDomainModel = belraRixCategoryDomainModel.image;
            // A category without an image still passes through loadWithCache, with a null URL, so
            // the image view is handed to the loader on every bind.
            if (attachmentDomainModel != null) {
                imageUrl = attachmentDomainModel.thumbnail750Url;
            } else {
                imageUrl = null;
            }
            ImageView imageView = (ImageView) view.findViewById(R.id.item_coupon_category_image_view);
            Intrinsics.checkNotNullExpressionValue(imageView, "item_coupon_category_image_view");
            ActivityExtensionsKt.loadWithCache(picasso, imageUrl, imageView);
            ConstraintLayout constraintLayout = (ConstraintLayout) view.findViewById(R.id.item_coupon_root_constraint_layout);
            // Clipping to the outline keeps the root and the image drawn inside their outline
            // shapes.
            constraintLayout.setClipToOutline(true);
            ImageView clippedImageView = (ImageView) view.findViewById(R.id.item_coupon_category_image_view);
            clippedImageView.setClipToOutline(true);
            TextView titleTextView = (TextView) view.findViewById(R.id.item_coupon_title_text_view);
            titleTextView.setText(belraRixCategoryDomainModel.title);
            TextView redeemedLabelTextView = (TextView) view.findViewById(R.id.item_coupon_scanned_label_text_view);
            String string = view.getContext().getString(R.string.moderator_coupon_redeemed_label);
            Intrinsics.checkNotNullExpressionValue(string, "context.getString(R.stri…or_coupon_redeemed_label)");
            // The string resource is a format pattern, and the redeemed count fills its
            // placeholder. With a count of 3, for example, the 3 is inserted where the pattern
            // expects it.
            String format = String.format(string, Arrays.copyOf(new Object[]{Integer.valueOf(belraRixCategoryDomainModel.redeemedCount)}, 1));
            Intrinsics.checkNotNullExpressionValue(format, "format(format, *args)");
            redeemedLabelTextView.setText(format);
            ReadMoreTextView readMoreTextView = (ReadMoreTextView) view.findViewById(R.id.item_coupon_description_text_view);
            readMoreTextView.setText(belraRixCategoryDomainModel.description);
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        bind((ModeratorCouponCategoryViewHolder) viewHolder, i);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i, List list) {
        // The payloads list is null-checked but not read, so a partial update still redraws every
        // field.
        ModeratorCouponCategoryViewHolder holder = (ModeratorCouponCategoryViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(list, "payloads");
        bind(holder, i);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        return new ModeratorCouponCategoryViewHolder(ViewInflater.inflate(viewGroup, R.layout.item_moderator_coupon_category, viewGroup, false, "from(parent.context)\n   …_category, parent, false)"));
    }
}
