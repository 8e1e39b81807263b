/*
 * Resolves icons for menu items and map markers. Two static tables turn integer ids into bundled
 * drawable resources. setComponentIcon looks in the component table first and, when the id is
 * absent, falls back to an image request for the component's URL. createPinDescriptor loads and
 * tints three drawables and passes them to composeMarkerBitmap, which layers them onto one bitmap
 * and sends it through the descriptor factory binder to get an IconDescriptor. Marker building
 * needs DescriptorFactoryHolder.factory to be set first, or its null check fails.
 */
package app.menu;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Parcel;
import android.os.RemoteException;
import android.widget.ImageView;

import androidx.core.graphics.BlendModeCompat;

import binder.RemoteProxy;

import checks.Checks;

import androidx.core.graphics.BlendModeColorFilterCompat;

import com.google.android.gms.maps.model.RuntimeRemoteException;
import com.quaderel.domain.component.model.ComponentIconDomainModel;
import com.quaderel.kongresmeblarstwa.R;
import com.squareup.picasso.NetworkPolicy;
import com.squareup.picasso.e0_2;
import com.squareup.picasso.y_2;

import contexts.ContextResources;

import dimens.DimensionUtils;

import androidx.core.content.ContextCompat;

import java.util.Map;

import kotlin.Pair;

import mapicons.IconDescriptor;

import mapsapi.DescriptorFactory;
import mapsapi.DescriptorFactoryProxy;
import mapsapi.ParcelUtils;

import mapsinit.DescriptorFactoryHolder;

import kotlin.math.MathKt;

import kotlin.jvm.internal.Intrinsics;

import androidx.appcompat.content.res.AppCompatResources;

import wrappers.RemoteObject;
import wrappers.RemoteObjectStub;

public final class IconMapper {
    // Component icon ids mapped to bundled drawables
    public static final Map iconResourceById;
    // Venue category ids mapped to bundled drawables
    public static final Map<Integer, Integer> venueIconResources;

    static {
        // Component ids run from 1 to 82 without gaps. Entries given as plain integers are looked
        // up the same way as the R constants. If a key were repeated, mapOf would keep the value
        // of the later pair.
        Pair[] res = {
            new Pair<>(1, R.drawable.icon_3_dots),
            new Pair<>(2, R.drawable.icon_accept_2),
            new Pair<>(3, R.drawable.icon_accept),
            new Pair<>(4, R.drawable.icon_add_2),
            new Pair<>(5, R.drawable.icon_add),
            new Pair<>(6, R.drawable.icon_add_circle),
            new Pair<>(7, 2131165398),
            new Pair<>(8, R.drawable.icon_aparat),
            new Pair<>(9, R.drawable.icon_attachment),
            new Pair<>(10, R.drawable.icon_blank),
            new Pair<>(11, R.drawable.icon_blocked),
            new Pair<>(12, R.drawable.icon_bottom),
            new Pair<>(13, R.drawable.icon_business_matching),
            new Pair<>(14, R.drawable.icon_calendar),
            new Pair<>(15, R.drawable.icon_chat),
            new Pair<>(16, R.drawable.icon_clear_search),
            new Pair<>(17, R.drawable.icon_comment),
            new Pair<>(18, R.drawable.icon_contact_person),
            new Pair<>(19, R.drawable.icon_crown),
            new Pair<>(20, R.drawable.icon_delete),
            new Pair<>(21, R.drawable.icon_document_text),
            new Pair<>(22, R.drawable.icon_download),
            new Pair<>(23, R.drawable.icon_download_process),
            new Pair<>(24, R.drawable.icon_edit),
            new Pair<>(25, R.drawable.icon_envelope),
            new Pair<>(26, R.drawable.icon_exhibitor),
            new Pair<>(27, R.drawable.icon_eye),
            new Pair<>(28, R.drawable.icon_fb_4),
            new Pair<>(29, 2131165441),
            new Pair<>(30, R.drawable.icon_filter),
            new Pair<>(31, R.drawable.icon_friends),
            new Pair<>(32, R.drawable.icon_geo_position),
            new Pair<>(33, R.drawable.icon_google),
            new Pair<>(34, R.drawable.icon_heart),
            new Pair<>(35, R.drawable.icon_heart_full),
            new Pair<>(36, R.drawable.icon_home),
            new Pair<>(37, R.drawable.icon_info),
            new Pair<>(38, R.drawable.icon_left),
            new Pair<>(39, R.drawable.icon_left_long),
            new Pair<>(40, R.drawable.icon_li),
            new Pair<>(41, R.drawable.icon_link),
            new Pair<>(42, R.drawable.icon_log_out),
            new Pair<>(43, R.drawable.icon_map),
            new Pair<>(44, R.drawable.icon_medal),
            new Pair<>(45, R.drawable.icon_bottom_dashboard),
            new Pair<>(46, R.drawable.icon_notification),
            new Pair<>(47, R.drawable.icon_notification_full),
            new Pair<>(48, 2131165473),
            new Pair<>(49, R.drawable.icon_password),
            new Pair<>(50, R.drawable.icon_picture),
            new Pair<>(51, R.drawable.icon_pin),
            new Pair<>(52, R.drawable.icon_piorun),
            new Pair<>(53, 2131165480),
            new Pair<>(54, R.drawable.icon_profile),
            new Pair<>(55, R.drawable.icon_qr_code),
            new Pair<>(56, R.drawable.icon_quiz),
            new Pair<>(57, R.drawable.icon_repeat),
            new Pair<>(58, R.drawable.icon_right),
            new Pair<>(59, R.drawable.icon_right_long),
            new Pair<>(60, R.drawable.icon_route),
            new Pair<>(61, 2131165492),
            new Pair<>(62, R.drawable.icon_scanner),
            new Pair<>(63, R.drawable.icon_search),
            new Pair<>(64, R.drawable.icon_search_simple),
            new Pair<>(65, R.drawable.icon_send),
            new Pair<>(66, R.drawable.icon_settings),
            new Pair<>(67, R.drawable.icon_settings_bar),
            new Pair<>(68, R.drawable.icon_smile),
            new Pair<>(69, R.drawable.icon_social_media),
            new Pair<>(70, R.drawable.icon_sponsor),
            new Pair<>(71, R.drawable.icon_star),
            new Pair<>(72, R.drawable.icon_star_full_5),
            new Pair<>(73, R.drawable.icon_survey),
            new Pair<>(74, R.drawable.icon_tea),
            new Pair<>(75, R.drawable.icon_ticket),
            new Pair<>(76, R.drawable.icon_time),
            new Pair<>(77, R.drawable.icon_top),
            new Pair<>(78, R.drawable.icon_treasure),
            new Pair<>(79, R.drawable.icon_trophey_3),
            new Pair<>(80, R.drawable.icon_tw),
            new Pair<>(81, R.drawable.icon_volume_in),
            new Pair<>(82, R.drawable.icon_x_3)
        };
        // The raw Map type means setComponentIcon boxes the int id for lookup and casts the stored
        // value back through Number.
        iconResourceById = kotlin.collections.MapsKt.mapOf(res);
        // Venue category ids start at 0 while component ids start at 1, so the two tables are not
        // interchangeable.
        Pair[] res2 = {
            new Pair<>(0, R.drawable.icon_transportation),
            new Pair<>(1, R.drawable.icon_office),
            new Pair<>(2, R.drawable.icon_sport_halls),
            new Pair<>(3, R.drawable.icon_accomodation),
            new Pair<>(4, R.drawable.icon_catering),
            new Pair<>(5, R.drawable.icon_venue_pin_background),
            new Pair<>(6, R.drawable.icon_accreditation)
        };
        venueIconResources = kotlin.collections.MapsKt.mapOf(res2);
    }

    // Builds a map pin from the pin shape, its background and the given icon, tinted with the given colors
    public static IconDescriptor createPinDescriptor(Context context, int i, int i2, int i3) {
        // This is the marker height in pixels. composeMarkerBitmap derives the width from it as
        // three quarters of this value.
        int dpToPx = DimensionUtils.dpToPx(40);
        Object lock = ContextResources.lock;
        // Each checkNotNull in this method throws if a drawable cannot be loaded, before any
        // bitmap is created.
        Drawable pinDrawable = ContextCompat.getDrawable(context, R.drawable.ic_pin);
        Intrinsics.checkNotNull(pinDrawable);
        // SRC_ATOP paints the filter color only over each drawable's opaque pixels, so every shape
        // keeps its outline and changes only its color.
        BlendModeCompat blendModeCompat = BlendModeCompat.SRC_ATOP;
        pinDrawable.setColorFilter(BlendModeColorFilterCompat.createBlendModeColorFilterCompat(i2, blendModeCompat));
        Drawable backgroundDrawable = ContextCompat.getDrawable(context, R.drawable.ic_pin_background);
        Intrinsics.checkNotNull(backgroundDrawable);
        // The background gets its own color, i3. The pin outline and the icon share i2, so the
        // icon matches the pin against a contrasting fill.
        backgroundDrawable.setColorFilter(BlendModeColorFilterCompat.createBlendModeColorFilterCompat(i3, blendModeCompat));
        // i is a drawable resource id, for example a value taken from venueIconResources.
        Drawable drawableLoad = ContextCompat.getDrawable(context, i);
        Intrinsics.checkNotNull(drawableLoad);
        drawableLoad.setColorFilter(BlendModeColorFilterCompat.createBlendModeColorFilterCompat(i2, blendModeCompat));
        return composeMarkerBitmap(pinDrawable, backgroundDrawable, drawableLoad, dpToPx);
    }

    /**
     * Draws the pin, then the background, then the icon onto an ARGB_8888 bitmap i pixels tall and
     * three quarters as wide. It then wraps the binder returned by the factory in an
     * IconDescriptor.
     */
    public static IconDescriptor composeMarkerBitmap(Drawable drawable, Drawable drawable2, Drawable drawable3, int i) {
        // For example, i = 120 gives a width of 90.
        int iRoundToInt = MathKt.roundToInt(((double) i) * 0.75d);
        drawable.setBounds(0, 0, iRoundToInt, i);
        int dpToPx = DimensionUtils.dpToPx(6);
        // The background bounds use the width on both axes, so it is a square in the upper part of
        // the pin and the lower tip stays uncovered. If dpToPx(6) returns 18 and the width is 90,
        // the bounds are 18..72.
        int i2 = iRoundToInt - dpToPx;
        drawable2.setBounds(dpToPx, dpToPx, i2, i2);
        int dpToPx2 = DimensionUtils.dpToPx(8);
        // An 8dp inset sits 2dp inside the 6dp background inset on each side, so the icon shows on
        // the background with a visible margin.
        int i3 = iRoundToInt - dpToPx2;
        drawable3.setBounds(dpToPx2, dpToPx2, i3, i3);
        Bitmap bitmapCreateBitmap = Bitmap.createBitmap(iRoundToInt, i, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmapCreateBitmap);
        // Later draws cover earlier ones. Changing this order would hide the icon behind the pin
        // or the background.
        drawable.draw(canvas);
        drawable2.draw(canvas);
        drawable3.draw(canvas);
        Checks.checkNotNull(bitmapCreateBitmap, "image must not be null");
        try {
            // Lets the RemoteException handler compile when no call declares it
            if (false) {
                throw (RemoteException) null;
            }
            // If the factory has not been assigned yet, the check throws with this message instead
            // of failing inside the binder call.
            DescriptorFactory factory = DescriptorFactoryHolder.factory;
            Checks.checkNotNull(factory, "IBitmapDescriptorFactory is not initialized");
            RemoteProxy proxy = (DescriptorFactoryProxy) factory;
            Parcel data = proxy.obtainData();
            ParcelUtils.writeParcelable(data, bitmapCreateBitmap);
            // The bitmap goes out in the data parcel, and the reply carries a strong binder.
            // asInterface wraps that binder in a RemoteObject.
            Parcel reply = proxy.transact(data, 6);
            RemoteObject remoteObject = RemoteObjectStub.asInterface(reply.readStrongBinder());
            // The reply is recycled only after the binder has been read from it. Reading after
            // recycling would use a parcel that has already been handed back.
            reply.recycle();
            return new IconDescriptor(remoteObject);
        } catch (RemoteException e) {
            // The checked RemoteException is rethrown unchecked, so callers need no throws clause.
            throw new RuntimeRemoteException(e);
        }
    }

    /**
     * icon and colorHex must be non-null, or the parameter checks throw. Bundled icons are tinted
     * here with colorHex, but the URL fallback sets no color filter in this method.
     */
    public static void setComponentIcon(ImageView imageView, ComponentIconDomainModel componentIconDomainModel, String str) {
        Intrinsics.checkNotNullParameter(componentIconDomainModel, "icon");
        Intrinsics.checkNotNullParameter(str, "colorHex");
        Map map = IconMapper.iconResourceById;
        int i = componentIconDomainModel.id;
        // getValue throws on a missing key, so this containsKey test guards the lookup below.
        if (map.containsKey(i)) {
            imageView.setImageDrawable(AppCompatResources.getDrawable(imageView.getContext(), ((Number) kotlin.collections.MapsKt.getValue(map, i)).intValue()));
            // Color.parseColor accepts "#RRGGBB" or "#AARRGGBB" and throws
            // IllegalArgumentException for a malformed string. SRC_IN swaps in the color while
            // keeping the drawable's alpha.
            imageView.setColorFilter(Color.parseColor(str), PorterDuff.Mode.SRC_IN);
            return;
        }
        // Unknown id: load the icon from its URL, from cache only
        y_2 picasso = y_2.d();
        String url = componentIconDomainModel.url;
        e0_2 request = picasso.f(url);
        request.c = true;
        request.d = true;
        request.f(NetworkPolicy.OFFLINE);
        request.e(imageView, new ImageLoadCallback(0, imageView, url));
    }
}
