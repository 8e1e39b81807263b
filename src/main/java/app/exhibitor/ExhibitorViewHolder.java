/*
 * Binds one exhibitor to a list row view and makes a tap on the whole row report the exhibitor to
 * a callback. The row shows the logo, name and subname, a coupon stock line and an optional video
 * call button. When event colors are given, their primary color tints the coupon text and the
 * video call icon. bind can run again on the same view with other data, so each optional element
 * is explicitly shown or hidden on every call.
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

public final class ExhibitorViewHolder extends d2_2 {


    /**
     * Holds 0, the same value the VIP and placeholder holders use.
     */
    public static final int viewType = 0;
    protected ExhibitorViewHolder() {
        super(null);
    }

    /** A row over the inflated item view. */
    public ExhibitorViewHolder(View itemView) {
        super(itemView);
    }


    public final void bind(Exhibitor exhibitor, EventColorsDomainModel eventColorsDomainModel, boolean areBravanoVideoCallsActivated, Callback onExhibitorClickListener) {
        Intrinsics.checkNotNullParameter(exhibitor, "exhibitor");
        View itemView = this.a;

        Picasso picasso = Picasso.get();
        Intrinsics.checkNotNullExpressionValue(picasso, "get()");
        AttachmentDomainModel attachmentDomainModel = exhibitor.logo;
        // A missing logo passes a null URL to loadWithCache, and that method's handling of null
        // decides what the image view shows.
        String str = attachmentDomainModel != null ? attachmentDomainModel.thumbnail200Url : null;
        ImageView imageView = (ImageView) itemView.findViewById(R.id.item_exhibitor_logo_image_view);
        Intrinsics.checkNotNullExpressionValue(imageView, "item_exhibitor_logo_image_view");
        ActivityExtensionsKt.loadWithCache(picasso, str, imageView);

        ((TextView) itemView.findViewById(R.id.item_exhibitor_name_text_view)).setText(exhibitor.name);
        ((TextView) itemView.findViewById(R.id.item_exhibitor_subname_text_view)).setText(exhibitor.subname);
        TextView couponsTextView = (TextView) itemView.findViewById(R.id.item_exhibitor_coupons_text_view);
        // Color.parseColor throws IllegalArgumentException on a primaryColor it cannot parse,
        // which fails the whole bind.
        if (eventColorsDomainModel != null) {
            couponsTextView.setTextColor(Color.parseColor(eventColorsDomainModel.primaryColor));
        }
        // couponsSoldOut has three states: TRUE shows the sold-out label in red, FALSE shows the
        // in-stock label in green, and null hides the line. The red or green set in these branches
        // replaces the primary tint applied just above.
        Boolean bool = Boolean.TRUE;
        Boolean bool2 = exhibitor.couponsSoldOut;
        if (Intrinsics.areEqual(bool2, bool)) {
            String string = couponsTextView.getContext().getString(R.string.bravano_coupon_sold_out_status);
            Intrinsics.checkNotNullExpressionValue(string, "context.getString(R.stri…s_coupon_sold_out_status)");
            // The chosen label is formatted into the shared status string, so both states use one
            // template and differ only in the inserted label and the color.
            String format = String.format(string, Arrays.copyOf(new Object[]{couponsTextView.getContext().getString(R.string.moderator_exhibitor_sold_out_label)}, 1));
            Intrinsics.checkNotNullExpressionValue(format, "format(format, *args)");
            couponsTextView.setText(format);
            Context context = couponsTextView.getContext();
            Object obj = EmptyValue.value;
            couponsTextView.setTextColor(ContextCompat.getColor(context, R.color.snackbar_red_background_color));
            ViewUtils.show(couponsTextView);
        } else if (Intrinsics.areEqual(bool2, Boolean.FALSE)) {
            String string2 = couponsTextView.getContext().getString(R.string.bravano_coupon_sold_out_status);
            Intrinsics.checkNotNullExpressionValue(string2, "context.getString(R.stri…s_coupon_sold_out_status)");
            String format2 = String.format(string2, Arrays.copyOf(new Object[]{couponsTextView.getContext().getString(R.string.moderator_exhibitor_in_stock_label)}, 1));
            Intrinsics.checkNotNullExpressionValue(format2, "format(format, *args)");
            couponsTextView.setText(format2);
            Context context2 = couponsTextView.getContext();
            Object obj2 = EmptyValue.value;
            couponsTextView.setTextColor(ContextCompat.getColor(context2, R.color.snackbar_green_background_color));
            ViewUtils.show(couponsTextView);
        } else if (bool2 == null) {
            Intrinsics.checkNotNullExpressionValue(couponsTextView, "bind$lambda$4$lambda$0");
            ViewUtils.hide(couponsTextView);
        }
        // The button appears only when video calls are enabled and the exhibitor has a videoCall.
        // If either is missing the button is hidden, so a view rebound from an exhibitor with a
        // call does not keep its button.
        if (areBravanoVideoCallsActivated && exhibitor.videoCall != null) {
            View findViewById = itemView.findViewById(R.id.item_exhibitor_video_call_button);
            final ImageView imageView2 = (ImageView) findViewById;
            imageView2.setClipToOutline(true);
            // The listener receives the button, the exhibitor and the selector 6, where the VIP
            // row passes 7.
            imageView2.setOnClickListener(new ExhibitorLinkClickListener(imageView2, exhibitor, 6));
            if (eventColorsDomainModel != null) {
                imageView2.setImageTintList(ColorStateList.valueOf(Color.parseColor(eventColorsDomainModel.primaryColor)));
            }
            ViewUtils.show(imageView2);
        } else {
            ImageView imageView3 = (ImageView) itemView.findViewById(R.id.item_exhibitor_video_call_button);
            Intrinsics.checkNotNullExpressionValue(imageView3, "item_exhibitor_video_call_button");
            ViewUtils.hide(imageView3);
        }
        // Kind 0 selects this holder's branch in ExhibitorClickListener, so a tap anywhere on the
        // row invokes the callback with this exhibitor.
        itemView.setOnClickListener(new ExhibitorClickListener(onExhibitorClickListener, exhibitor, 0));
    }
}
