/*
 * A callback shared by several event screens that load an image through a request started with
 * y_2.d().f(url). The constructor's type picks the screen, and the three Object fields are cast to
 * that screen's own host, model and view. a() builds a new request for the screen's image, passes
 * a width to request.b.a, and hands the request to request.e with a target ImageView. For most
 * types it also passes a callback made for that screen with variant 1. onSuccess() reads only the
 * host and runs that screen's follow-up step; types 2, 4 and 6 do nothing there. Both methods use
 * the same numbering, and any type outside 0–9 means the venue details dialog.
 */
package app.ui.onboarding;

import android.view.View;
import android.widget.ImageView;

import banners.BannerDomainModel;

import businessmatchingonboarding.PelraVanOnBoardingCallback;

import callbacks.ClickCallback;

import kotlin.jvm.internal.Intrinsics;

import com.quaderel.app.ui.event.booking.popup.BookingOnBoardingDialogFragment;
import com.quaderel.app.ui.event.pelravan.popup.PelraVanOnBoardingDialogFragment;
import com.quaderel.app.ui.event.bralavo.recycler.BralaVoThreadsRecyclerAdapter;
import com.quaderel.app.ui.event.bralavo.thread.BralaVoThreadFragment;
import com.quaderel.app.ui.event.info.EventInfoFragment;
import com.quaderel.app.ui.event.privario.popup.PrivaRioOnBoardingDialogFragment;
import com.quaderel.app.ui.event.speakers.SpeakersFragment;
import com.quaderel.app.ui.event.taxi.popup.TaxiOnBoardingDialogFragment;
import com.quaderel.app.ui.event.treasurehunt.onboarding.TreasureHuntOnboardingDialog;
import com.quaderel.app.ui.event.treasurehunt.prizes.TreasureHuntPrizesDialog;
import com.quaderel.app.ui.event.venues.map.VenueDetailsDialogFragment;
import com.quaderel.domain.attachment.AttachmentDomainModel;
import com.quaderel.kongresmeblarstwa.R;
import com.squareup.picasso.e0_2;
import com.squareup.picasso.f_2;
import com.squareup.picasso.y_2;

import imageloading.ActionCallback;

import photoboothonboarding.PrivaRioOnBoardingCallback;

import taxionboarding.TaxiOnBoardingCallback;

import app.treasurehunt.nav.TreasureHuntOnboardingCallback;

import app.treasurehunt2.TreasureHuntPrizesCallback;

import venues3.VenueDetailsImageCallback;

public final class OnBoardingImageCallback implements f_2 {

    // Selects the screen whose image this callback handles.
    public final int type;
    /**
     * These roles change with type. Usually host is the screen's fragment or dialog, model is the
     * attachment, URL string or banner, and view is an ImageView used only for its measured width.
     * For type 2, host is the URL string and model is the threads adapter. For type 3, host is a
     * ClickCallback and view is the thread fragment. An object of the wrong class throws
     * ClassCastException when the method runs.
     */
    public final Object host;
    public final Object model;
    public final Object view;

    public OnBoardingImageCallback(Object host, Object model, Object view, int type) {
        this.type = type;
        this.host = host;
        this.model = model;
        this.view = view;
    }

    // Called when the first load failed: loads the image again into the screen's view.
    @Override
    public final void a() {
        int type = this.type;
        Object host = this.host;
        Object view = this.view;
        Object model = this.model;
        // Every case returns right after handing its request to e, so no case falls into the next
        // one.
        switch (type) {
            // Booking onboarding: the view field only supplies the width, and the image goes into
            // the fragment's cached booking_logo_image_view. Its BookingOnBoardingCallback calls
            // setupScrollLayoutListener on either outcome.
            case 0:
                {
                    e0_2 request = y_2.d().f(((AttachmentDomainModel) model).fullSizeUrl);
                    int measuredWidth = ((ImageView) view).getMeasuredWidth();
                    // Passes the measured width and 0 to request.b.a. A view that has not been
                    // measured yet also gives 0 here.
                    request.b.a(measuredWidth, 0);
                    request.g(R.drawable.placeholder_photo_triangles);
                    request.b(R.drawable.placeholder_photo_triangles);
                    BookingOnBoardingDialogFragment fragment = (BookingOnBoardingDialogFragment) host;
                    request.e((ImageView) fragment.findCachedViewById(R.id.booking_logo_image_view),
                            new BookingOnBoardingCallback(fragment, 1));
                    return;
                }
            // The same steps as case 0, for the PelraVan onboarding dialog. It targets
            // business_matching_logo_image_view and passes a PelraVanOnBoardingCallback.
            case 1:
                {
                    e0_2 request = y_2.d().f(((AttachmentDomainModel) model).fullSizeUrl);
                    int measuredWidth = ((ImageView) view).getMeasuredWidth();
                    request.b.a(measuredWidth, 0);
                    request.g(R.drawable.placeholder_photo_triangles);
                    request.b(R.drawable.placeholder_photo_triangles);
                    PelraVanOnBoardingDialogFragment fragment = (PelraVanOnBoardingDialogFragment) host;
                    request.e((ImageView) fragment.findCachedViewById(R.id.business_matching_logo_image_view),
                            new PelraVanOnBoardingCallback(fragment, 1));
                    return;
                }
            // Thread list row: the adapter's imageWidth replaces a measured width. The target is
            // the view field itself, and null is passed in place of a callback.
            case 2:
                {
                    e0_2 request = y_2.d().f((String) host);
                    int imageWidth = ((BralaVoThreadsRecyclerAdapter) model).imageWidth;
                    request.b.a(imageWidth, 0);
                    request.g(R.drawable.placeholder_photo_triangles);
                    request.b(R.drawable.placeholder_photo_triangles);
                    request.e((ImageView) view, null);
                    return;
                }
            // Single thread screen: model is the URL, and the new ActionCallback (variant 3)
            // receives the host ClickCallback.
            case 3:
                {
                    e0_2 request = y_2.d().f((String) model);
                    BralaVoThreadFragment fragment = (BralaVoThreadFragment) view;
                    View rootView = fragment.getView();
                    // Throws NullPointerException when the fragment has no root view, for example
                    // before its view is created or after it is destroyed, so getMeasuredWidth is
                    // never reached on null.
                    Intrinsics.checkNotNull(rootView);
                    int measuredWidth = rootView.getMeasuredWidth();
                    request.b.a(measuredWidth, 0);
                    // This case sets no placeholder drawables; it only sets request.c to true
                    // before the call to e.
                    request.c = true;
                    request.e((ImageView) fragment.findCachedView(R.id.thread_attachment_image_view),
                            new ActionCallback(3, (ClickCallback) host));
                    return;
                }
            // Event info header: the header is looked up first, and the whole load is skipped when
            // findCachedView returns null. Only g gets the placeholder here, and null is passed in
            // place of a callback.
            case 4:
                {
                    ImageView headerView = (ImageView) ((EventInfoFragment) host).findCachedView(R.id.event_info_header_image_view);
                    if (headerView != null) {
                        String url = (String) model;
                        View imageView = (ImageView) view;
                        e0_2 request = y_2.d().f(url);
                        request.g(R.drawable.placeholder_photo_triangles);
                        int measuredWidth = imageView.getMeasuredWidth();
                        request.b.a(measuredWidth, 0);
                        request.e(headerView, null);
                    }
                    return;
                }
            // The same steps as case 0, for the PrivaRio onboarding dialog, using
            // findViewByIdCached for photo_booth_onboarding_image_view and a
            // PrivaRioOnBoardingCallback.
            case 5:
                {
                    e0_2 request = y_2.d().f(((AttachmentDomainModel) model).fullSizeUrl);
                    int measuredWidth = ((ImageView) view).getMeasuredWidth();
                    request.b.a(measuredWidth, 0);
                    request.g(R.drawable.placeholder_photo_triangles);
                    request.b(R.drawable.placeholder_photo_triangles);
                    PrivaRioOnBoardingDialogFragment fragment = (PrivaRioOnBoardingDialogFragment) host;
                    request.e((ImageView) fragment.findViewByIdCached(R.id.photo_booth_onboarding_image_view),
                            new PrivaRioOnBoardingCallback(fragment, 1));
                    return;
                }
            // Speakers banner: the same null guard as case 4 applies. The URL comes from the
            // banner image's fullSizeUrl, and neither a placeholder nor a callback is set.
            case 6:
                {
                    ImageView bannerView = (ImageView) ((SpeakersFragment) host).findCachedView(R.id.speakers_top_banner_image_view);
                    if (bannerView != null) {
                        BannerDomainModel banner = (BannerDomainModel) model;
                        View imageView = (ImageView) view;
                        e0_2 request = y_2.d().f(banner.image.fullSizeUrl);
                        int measuredWidth = imageView.getMeasuredWidth();
                        request.b.a(measuredWidth, 0);
                        request.e(bannerView, null);
                    }
                    return;
                }
            // Taxi onboarding: the same as case 0, except that model is already the URL string.
            case 7:
                {
                    e0_2 request = y_2.d().f((String) model);
                    int measuredWidth = ((ImageView) view).getMeasuredWidth();
                    request.b.a(measuredWidth, 0);
                    request.g(R.drawable.placeholder_photo_triangles);
                    request.b(R.drawable.placeholder_photo_triangles);
                    TaxiOnBoardingDialogFragment fragment = (TaxiOnBoardingDialogFragment) host;
                    request.e((ImageView) fragment.findCachedViewById(R.id.taxi_logo_image_view),
                            new TaxiOnBoardingCallback(fragment, 1));
                    return;
                }
            // Treasure hunt onboarding, following case 0, with a TreasureHuntOnboardingCallback.
            case 8:
                {
                    e0_2 request = y_2.d().f(((AttachmentDomainModel) model).fullSizeUrl);
                    int measuredWidth = ((ImageView) view).getMeasuredWidth();
                    request.b.a(measuredWidth, 0);
                    request.g(R.drawable.placeholder_photo_triangles);
                    request.b(R.drawable.placeholder_photo_triangles);
                    TreasureHuntOnboardingDialog dialog = (TreasureHuntOnboardingDialog) host;
                    request.e((ImageView) dialog.findViewByIdCached(R.id.treasure_onboarding_image_view),
                            new TreasureHuntOnboardingCallback(dialog, 1));
                    return;
                }
            // Treasure hunt prizes, following case 0, with a TreasureHuntPrizesCallback.
            case 9:
                {
                    e0_2 request = y_2.d().f(((AttachmentDomainModel) model).fullSizeUrl);
                    int measuredWidth = ((ImageView) view).getMeasuredWidth();
                    request.b.a(measuredWidth, 0);
                    request.g(R.drawable.placeholder_photo_triangles);
                    request.b(R.drawable.placeholder_photo_triangles);
                    TreasureHuntPrizesDialog dialog = (TreasureHuntPrizesDialog) host;
                    request.e((ImageView) dialog.findCachedView(R.id.treasure_prizes_logo_image_view),
                            new TreasureHuntPrizesCallback(dialog, 1));
                    return;
                }
            // Any type outside 0–9 lands here. venue_details_header_image_view is looked up twice:
            // once as the null guard and once as the load target.
            default:
                {
                    VenueDetailsDialogFragment fragment = (VenueDetailsDialogFragment) host;
                    if ((ImageView) fragment.findCachedView(R.id.venue_details_header_image_view) != null) {
                        e0_2 request = y_2.d().f(((AttachmentDomainModel) model).fullSizeUrl);
                        int measuredWidth = ((ImageView) view).getMeasuredWidth();
                        request.b.a(measuredWidth, 0);
                        request.g(R.drawable.placeholder_photo_triangles);
                        request.b(R.drawable.placeholder_photo_triangles);
                        request.e((ImageView) fragment.findCachedView(R.id.venue_details_header_image_view),
                                new VenueDetailsImageCallback(fragment, 1));
                    }
                    return;
                }
        }
    }

    /**
     * Only host is read here, so model and view play no part in this method.
     */
    @Override
    public final void onSuccess() {
        int type = this.type;
        Object host = this.host;
        switch (type) {
            case 0:
                {
                    BookingOnBoardingDialogFragment fragment = (BookingOnBoardingDialogFragment) host;
                    fragment.setupScrollLayoutListener();
                    return;
                }
            case 1:
                {
                    PelraVanOnBoardingDialogFragment fragment = (PelraVanOnBoardingDialogFragment) host;
                    fragment.setupScrollLayoutListener();
                    return;
                }
            // Types 2, 4 and 6 do nothing: this break, and the plain returns below, end the
            // method.
            case 2:
                break;
            // For type 3, host is the ClickCallback, not a fragment.
            case 3:
                {
                    ((ClickCallback) host).invoke();
                    break;
                }
            // This block has no return, so type 5 falls through to case 4's return after
            // setupScrollListener, which is the only effect.
            case 5:
                {
                    PrivaRioOnBoardingDialogFragment fragment = (PrivaRioOnBoardingDialogFragment) host;
                    fragment.setupScrollListener();
                }
            case 4:
                return;
            // Type 7 likewise falls through to case 6's return after the static scrollOnLayout
            // call on the taxi dialog.
            case 7:
                TaxiOnBoardingDialogFragment.scrollOnLayout((TaxiOnBoardingDialogFragment) host);
            case 6:
                return;
            case 8:
                {
                    TreasureHuntOnboardingDialog dialog = (TreasureHuntOnboardingDialog) host;
                    dialog.adjustScrollOnLayout();
                    return;
                }
            case 9:
                {
                    TreasureHuntPrizesDialog dialog = (TreasureHuntPrizesDialog) host;
                    dialog.watchScrollLayout();
                    return;
                }
            // Any type not listed above, such as 10, casts host to VenueDetailsDialogFragment,
            // matching the default branch of a().
            default:
                {
                    VenueDetailsDialogFragment fragment = (VenueDetailsDialogFragment) host;
                    fragment.setupScrollView();
                    return;
                }
        }
    }
}
