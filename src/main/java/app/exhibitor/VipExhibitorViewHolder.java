/*
 * Binds one exhibitor to a VIP list row and makes a tap on the whole row report the exhibitor to a
 * callback. The row shows the logo, an optional large shaped image, an optional video call button,
 * the name and subname, and a coupon stock line. It follows the same steps as the plain exhibitor
 * row but uses the VIP layout's ids and adds the shaped image. The event colors tint only the
 * video call icon, so the coupon text is colored only by its stock state. Each optional element is
 * shown or hidden on every call, so the same view can be bound again to another exhibitor.
 */
package app.exhibitor;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.d2_2;

import views.ViewUtils;

import com.quaderel.app.extension.ActivityExtensionsKt;
import com.quaderel.domain.attachment.AttachmentDomainModel;
import com.quaderel.domain.event.model.EventColorsDomainModel;
import com.quaderel.kongresmeblarstwa.R;
import com.squareup.picasso.Picasso;

import java.util.Arrays;

import functions.Callback;

import kotlin.jvm.internal.Intrinsics;

import app.exhibitor.details.ExhibitorLinkClickListener;

import bravano.Exhibitor;

import compat.EmptyValue;

import androidx.core.content.ContextCompat;

public final class VipExhibitorViewHolder extends d2_2 {

    /**
     * Holds 0, as ExhibitorViewHolder.viewType does.
     */
    public static final int viewType = 0;

    protected VipExhibitorViewHolder() {
        super(null);
    }

    /** A row over the inflated item view. */
    public VipExhibitorViewHolder(View itemView) {
        super(itemView);
    }

    public final void bind(Exhibitor exhibitor, EventColorsDomainModel eventColorsDomainModel, boolean areBravanoVideoCallsActivated, Callback onExhibitorClickListener) {
        Intrinsics.checkNotNullParameter(exhibitor, "exhibitor");
        View itemView = this.a;

        Picasso picasso = Picasso.get();
        Intrinsics.checkNotNullExpressionValue(picasso, "get()");
        AttachmentDomainModel attachmentDomainModel = exhibitor.logo;
        // A missing logo gives loadWithCache a null URL, as in the plain row.
        String str = attachmentDomainModel != null ? attachmentDomainModel.thumbnail200Url : null;
        ImageView imageView = (ImageView) itemView.findViewById(R.id.item_exhibitor_vip_logo_image_view);
        Intrinsics.checkNotNullExpressionValue(imageView, "item_exhibitor_vip_logo_image_view");
        ActivityExtensionsKt.loadWithCache(picasso, str, imageView);

        AttachmentDomainModel attachmentDomainModel2 = exhibitor.shapedImage;
        // The shaped image decides the container's visibility: with a thumbnail750Url the
        // container is shown and the image loaded, and without one, or with no shaped image at
        // all, the container is hidden.
        String str2 = attachmentDomainModel2 != null ? attachmentDomainModel2.thumbnail750Url : null;
        if (str2 != null) {
            View findViewById = itemView.findViewById(R.id.item_exhibitor_vip_shaped_image_container);
            Intrinsics.checkNotNullExpressionValue(findViewById, "item_exhibitor_vip_shaped_image_container");
            ViewUtils.show(findViewById);
            Picasso picasso2 = Picasso.get();
            Intrinsics.checkNotNullExpressionValue(picasso2, "get()");
            // Known to be non-null here because str2 was read from it and checked; the load then
            // reads the same URL again from the model.
            Intrinsics.checkNotNull(attachmentDomainModel2);
            ImageView imageView2 = (ImageView) itemView.findViewById(R.id.item_exhibitor_vip_shaped_image_view);
            Intrinsics.checkNotNullExpressionValue(imageView2, "item_exhibitor_vip_shaped_image_view");
            ActivityExtensionsKt.loadWithCache(picasso2, attachmentDomainModel2.thumbnail750Url, imageView2);
        } else {
            View findViewById2 = itemView.findViewById(R.id.item_exhibitor_vip_shaped_image_container);
            Intrinsics.checkNotNullExpressionValue(findViewById2, "item_exhibitor_vip_shaped_image_container");
            ViewUtils.hide(findViewById2);
        }
        // Shown only when calls are enabled and the exhibitor has a videoCall, and hidden
        // otherwise, so a rebound view does not keep a stale button.
        if (areBravanoVideoCallsActivated && exhibitor.videoCall != null) {
            View findViewById3 = itemView.findViewById(R.id.item_exhibitor_vip_video_call_button);
            final ImageView imageView3 = (ImageView) findViewById3;
            imageView3.setClipToOutline(true);
            // An unparsable primaryColor makes Color.parseColor throw IllegalArgumentException,
            // which aborts the bind.
            if (eventColorsDomainModel != null) {
                imageView3.setImageTintList(ColorStateList.valueOf(Color.parseColor(eventColorsDomainModel.primaryColor)));
            }
            // The listener receives selector 7, where the plain row passes 6, along with the
            // button and the exhibitor.
            imageView3.setOnClickListener(new ExhibitorLinkClickListener(imageView3, exhibitor, 7));

            ViewUtils.show(imageView3);
        } else {
            ImageView imageView4 = (ImageView) itemView.findViewById(R.id.item_exhibitor_vip_video_call_button);
            Intrinsics.checkNotNullExpressionValue(imageView4, "item_exhibitor_vip_video_call_button");
            ViewUtils.hide(imageView4);
        }
        ((TextView) itemView.findViewById(R.id.item_exhibitor_vip_name_text_view)).setText(exhibitor.name);
        ((TextView) itemView.findViewById(R.id.item_exhibitor_vip_subname_text_view)).setText(exhibitor.subname);
        TextView couponsTextView = (TextView) itemView.findViewById(R.id.item_exhibitor_vip_coupons_text_view);
        // Three coupon states: TRUE shows the sold-out label in red and FALSE the in-stock label
        // in green, each formatted into the shared status string, while null hides the line.
        // Unlike the plain row, no primary color is applied to this text first.
        Boolean bool = Boolean.TRUE;
        Boolean bool2 = exhibitor.couponsSoldOut;
        if (Intrinsics.areEqual(bool2, bool)) {
            String string = couponsTextView.getContext().getString(R.string.bravano_coupon_sold_out_status);
            Intrinsics.checkNotNullExpressionValue(string, "context.getString(R.stri…s_coupon_sold_out_status)");
            String format = String.format(string, Arrays.copyOf(new Object[]{couponsTextView.getContext().getString(R.string.moderator_exhibitor_sold_out_label)}, 1));
            Intrinsics.checkNotNullExpressionValue(format, "format(format, *args)");
            couponsTextView.setText(format);
            Context context3 = couponsTextView.getContext();
            Object obj3 = EmptyValue.value;
            couponsTextView.setTextColor(ContextCompat.getColor(context3, R.color.snackbar_red_background_color));
            ViewUtils.show(couponsTextView);
        } else if (Intrinsics.areEqual(bool2, Boolean.FALSE)) {
            String string2 = couponsTextView.getContext().getString(R.string.bravano_coupon_sold_out_status);
            Intrinsics.checkNotNullExpressionValue(string2, "context.getString(R.stri…s_coupon_sold_out_status)");
            String format2 = String.format(string2, Arrays.copyOf(new Object[]{couponsTextView.getContext().getString(R.string.moderator_exhibitor_in_stock_label)}, 1));
            Intrinsics.checkNotNullExpressionValue(format2, "format(format, *args)");
            couponsTextView.setText(format2);
            Context context4 = couponsTextView.getContext();
            Object obj4 = EmptyValue.value;
            couponsTextView.setTextColor(ContextCompat.getColor(context4, R.color.snackbar_green_background_color));
            ViewUtils.show(couponsTextView);
        } else if (bool2 == null) {
            Intrinsics.checkNotNullExpressionValue(couponsTextView, "bind$lambda$4$lambda$2");
            ViewUtils.hide(couponsTextView);
        }
        // Kind 1 routes taps through the listener's second branch, which invokes the callback with
        // this exhibitor as the other branches do.
        itemView.setOnClickListener(new ExhibitorClickListener(onExhibitorClickListener, exhibitor, 1));
    }
}
