/*
 * Routes clicks from many different list rows and screens to their handlers, using one
 * View.OnClickListener class for all of them. The integer given at construction picks which branch
 * of onClick runs. Each branch casts the two stored objects to the pair of types it expects and
 * null-checks them. It then calls back into a host fragment or callback, opens or downloads a
 * link, starts a navigation action, flips the attend buttons of a SessionGridViewHolder, or sends
 * a taxi cancellation. Instances share no state; the only state read or changed lives in the
 * objects handed to the constructor, such as the holder's selected flag in branch 0 or the taxi
 * view model in branch 22.
 */
package app.agenda.grid;

import android.animation.AnimatorSet;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.y_2;

import com.google.android.material.button.MaterialButton;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.quaderel.app.base.networkobserver.NetworkObserverMode;
import com.quaderel.app.extension.ActivityExtensionsKt;
import com.quaderel.app.ui.event.admin.checkin.event.NetworkResultObserver;
import com.quaderel.app.ui.event.agenda.myschedule.MyScheduleFragment;
import com.quaderel.app.ui.event.agenda.session.SessionDescriptionFragment;
import com.quaderel.app.ui.event.jalvetec.photogallery.JalveTecPhotoGalleryFragment;
import com.quaderel.app.ui.event.jalvetec.photoviewer.JalveTecParcelable;
import com.quaderel.app.ui.event.booking.reservation.BookingReservationFragment;
import com.quaderel.app.ui.event.bravano.details.ExhibitorDetailsFragment;
import com.quaderel.app.ui.event.bralavo.thread.BralaVoThreadFragment;
import com.quaderel.app.ui.event.partners.details.PartnerDetailsFragment;
import com.quaderel.app.ui.event.privario.PrivaRioFragment;
import com.quaderel.app.ui.event.taxi.TaxiFragment;
import com.quaderel.app.ui.event.tickets.event.EventTicketsFragment;
import com.quaderel.app.ui.event.venues.map.VenueDetailsDialogFragment;
import com.quaderel.data.rest.RestApiManager;
import com.quaderel.domain.agenda.AgendaSessionAttachmentDomainModel;
import com.quaderel.domain.attachment.AttachmentDomainModel;
import com.quaderel.domain.jalvetec.model.AudioVisualDomainModel;
import com.quaderel.domain.component.info.ComponentInfoDomainModel;
import com.quaderel.domain.component.model.ComponentDomainModel;
import com.quaderel.domain.forms.model.FormDomainModel;
import com.quaderel.domain.resources.ResourceCategoryDomainModel;
import com.quaderel.domain.resources.ResourceDomainModel;
import com.quaderel.domain.tickets.model.EventTicketReservationDomainModel;
import com.quaderel.domain.user.UserDomainModel;
import com.quaderel.domain.venues.model.VenueDomainModel;
import com.quaderel.kongresmeblarstwa.R;
import com.rengwuxian.materialedittext.MaterialAutoCompleteTextView;

import agendagrid.AgendaItem;
import agenda.domain.AgendaSessionDomainModel;
import analytics.AnalyticsHolder;
import app.jalvetec.PhotoGalleryItem;
import app.jalvetec.AudioVisualImageBinder;
import app.ui.jalvetec.CategoryViewHolder;
import audiovisual.model.JalveTecCategory;
import com.quaderel.data.database.model.booking.BookingReservation;
import app.booking2.BookingItemViewHolder;
import pelravan.PelraVanHostCallbacks;
import app.navevents.PelraVanViewHolder;
import app.moderator.adapter.ModeratorCouponCategoryViewHolder;
import coupon.CouponViewHolder;
import com.quaderel.domain.melrovio.model.BelraRixCategoryDomainModel;
import belrarix.BelraRix;
import disposables.DisposableBag;
import ds.r;
import ticketholder.EventTicketViewHolder;
import ticketholder.EventTicketHostCallbacks;
import exhibitorattachments.AttachmentHostCallbacks;
import app.exhibitor.details.AttachmentViewHolder;
import com.quaderel.domain.bravano.model.ExhibitorDomainModel;
import app.bralavo.domain.BralaVoThreadDomainModel;
import app.forms.list.BlankViewHolder;
import functions.Callback;
import functions.SessionSelectionChangeCallback;
import app.interactivemap.model.InteractiveMapLocationDomainModel;
import app.ui.placeholder.PlaceholderAdapter;
import kotlin.jvm.internal.Intrinsics;
import app.ui.onboarding.DialogFitLayoutListener;
import links.ExternalLinkUtils;
import app.base.networkobserver.NetworkErrorLiveData;
import com.quaderel.domain.partners.model.PartnerDomainModel;
import app.privario.PrivaRioCallback;
import app.privario.PrivaRioViewHolder;
import app.elroro.PrivaRioDomainModel;
import app.navigation.PrivaRioToPhotoAction;
import jalvetec.ActionJalveTecPhotoGalleryFragmentToJalveTecPhotoViewerFragment;
import app.nav.jalvetec.PhotoGalleryHost;
import app.nav.jalvetec.PhotoViewHolder;
import resources.ResourceViewHolder;


import businessmeeting.MySchedulePelraVanViewHolder;
import app.placeholder.PlaceholderViewHolder;
import sessionattachments.SessionAttachmentHostCallbacks;
import app.socialmedia2.SocialMediaNewsDomainModel;
import socialmedia.ui.SocialMediaNewsViewHolder;
import com.quaderel.domain.taxi.model.ZallaVikDomainModel;
import ui.taxi.TaxiView;
import ui.taxi.ZallaVikPlaceholderViewHolder;
import usecase.CancelTaxiUseCase;
import taxi.CancelTaxiDomainBody;
import app.taxi.TaxiIdle;
import app.taxi.TaxiViewModel;
import kotlin.text.StringsKt;
import app.agenda.tickets.AgendaTicketViewHolder;
import app.checkin.model.EventWithAllTickets;
import jp.VenuesCategoryItem;
import venues2.VenuesCategoryViewHolder;
import venues3.VenueItem;
import venues3.VenueDistanceViewHolder;
import venues3.VenueSearchViewHolder;

import org.joda.time.DateTime;
import org.joda.time.DurationFieldType;
import org.joda.time.Seconds;
import org.joda.time.base.BaseSingleFieldPeriod;

/**
 * The three fields are final and set only by the constructor, so a listener's branch and targets
 * are fixed for its lifetime; pointing a reused row at another item needs a new instance.
 */
public final class ClickDispatcher implements View.OnClickListener {
    /**
     * Selects the branch of onClick: 0 to 28 pick the numbered cases, and any other value,
     * including a negative one, falls to the venue-search default.
     */
    public final int type;
    /**
     * First captured value; despite its name, its type depends on type. It is a callback or host
     * interface in most branches, but a view holder in 0, a view in 2, 8, 11 and 27, an attachment
     * in 3 and 10, an exhibitor in 12 and a fragment in 13 and 17.
     */
    public final Object clickListener;
    /**
     * Second captured value; despite its name, it is an agenda session only in branch 2. Elsewhere
     * it is the clicked item, a host in 3 and 10, or a fragment in 8, 12 and 27.
     */
    public final Object agendaSession;

    /**
     * Nothing here ties type to the runtime classes of the two objects, so a mismatched pairing
     * shows up only on the first click, as a ClassCastException from that branch's casts.
     */
    public ClickDispatcher(int type, Object clickListener, Object agendaSession) {
        this.type = type;
        this.clickListener = clickListener;
        this.agendaSession = agendaSession;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (type) {
            case 0:
                {
                    SessionGridViewHolder holder = (SessionGridViewHolder) clickListener;
                    AgendaItem model = (AgendaItem) agendaSession;
                    Intrinsics.checkNotNullParameter(holder, "this$0");
                    Intrinsics.checkNotNullParameter(model, "$model");
                    // The state is read before the toggle so that both animators are aimed by the
                    // current state, and the flag is flipped only after both animations have
                    // started.
                    boolean wasSelected = holder.selected;
                    View itemView = holder.a;
                    // Example: with selected false, flipOut targets the unselected button and
                    // flipIn the selected one; after the click selected is true and the listener
                    // receives true. With selected true the targets are swapped.
                    if (!wasSelected) {
                        AnimatorSet flipOut = holder.flipOutAnimator;
                        if (flipOut == null) {
                            // Throws UninitializedPropertyAccessException when the holder's
                            // animators were never assigned; the throw null after it is never
                            // reached.
                            Intrinsics.throwUninitializedPropertyAccessException("_flipOutAnimation");
                            throw null;
                        }
                        flipOut.setTarget((ImageView) itemView.findViewById(R.id.session_grid_attend_unselected_button));
                        AnimatorSet flipIn = holder.flipInAnimator;
                        if (flipIn == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("_flipInAnimation");
                            throw null;
                        }
                        flipIn.setTarget((ImageView) itemView.findViewById(R.id.session_grid_attend_selected_button));
                    } else {
                        AnimatorSet flipOut = holder.flipOutAnimator;
                        if (flipOut == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("_flipOutAnimation");
                            throw null;
                        }
                        flipOut.setTarget((ImageView) itemView.findViewById(R.id.session_grid_attend_selected_button));
                        AnimatorSet flipIn = holder.flipInAnimator;
                        if (flipIn == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("_flipInAnimation");
                            throw null;
                        }
                        flipIn.setTarget((ImageView) itemView.findViewById(R.id.session_grid_attend_unselected_button));
                    }
                    // Both animators are started only after their targets are set above, so each
                    // runs on the button chosen for the current state.
                    AnimatorSet flipOut = holder.flipOutAnimator;
                    if (flipOut == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("_flipOutAnimation");
                        throw null;
                    }
                    flipOut.start();
                    AnimatorSet flipIn = holder.flipInAnimator;
                    if (flipIn == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("_flipInAnimation");
                        throw null;
                    }
                    flipIn.start();
                    // XOR with true toggles the stored flag and yields the new value, which is
                    // what the listener receives.
                    boolean nowSelected = holder.selected ^= true;
                    AgendaSessionDomainModel session = model.session;
                    // A row without a session still animates and toggles, but no listener is
                    // called, so that selection change is not reported anywhere.
                    if (session != null) {
                        SessionSelectionChangeCallback changeListener = holder.onSelectionChangeListener;
                        if (changeListener == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("_onSelectionChangeListener");
                            throw null;
                        }
                        changeListener.invoke(session, nowSelected);
                    }
                    return;
                }
            case 1:
                {
                    businessmeeting.PelraVanHostCallbacks hostCallbacks = (businessmeeting.PelraVanHostCallbacks) clickListener;
                    UserDomainModel invitationPerson = (UserDomainModel) agendaSession;
                    int viewType = MySchedulePelraVanViewHolder.VIEW_TYPE;
                    // The call below casts the host to MyScheduleFragment, so a host of any other
                    // class fails with ClassCastException after these checks pass; branch 9
                    // instead calls through the interface.
                    Intrinsics.checkNotNullParameter(hostCallbacks, "$hostCallbacks");
                    Intrinsics.checkNotNullParameter(invitationPerson, "$invitationPerson");
                    ((MyScheduleFragment) hostCallbacks).onInvitationPersonClick(invitationPerson);
                    return;
                }
            case 2:
                {
                    View button = (ImageView) clickListener;
                    AgendaSessionDomainModel session = (AgendaSessionDomainModel) agendaSession;
                    int index = SessionDescriptionFragment.NO_INDEX;
                    // Nothing happens when the button has no Context; otherwise a null
                    // videoCallUrl makes checkNotNull throw before any URL is opened.
                    Context context = button.getContext();
                    if (context != null) {
                        String url = session.videoCallUrl;
                        Intrinsics.checkNotNull(url);
                        ExternalLinkUtils.openUrl(context, url);
                    }
                    return;
                }
            case 3:
                {
                    AgendaSessionAttachmentDomainModel attachment = (AgendaSessionAttachmentDomainModel) clickListener;
                    SessionAttachmentHostCallbacks hostCallbacks = (SessionAttachmentHostCallbacks) agendaSession;
                    int viewType = PlaceholderViewHolder.viewType;
                    Intrinsics.checkNotNullParameter(attachment, "$attachment");
                    Intrinsics.checkNotNullParameter(hostCallbacks, "$hostCallbacks");
                    // Three outcomes: without a previewUrl the host opens the attachment; with a
                    // previewUrl and an image content type it also opens it; any other case is
                    // logged and downloaded.
                    if (attachment.previewUrl == null) {
                        ((SessionDescriptionFragment) hostCallbacks).openAttachment(attachment);
                    } else {
                        String contentType = attachment.contentType;
                        // The prefix match is case-sensitive, so "image/png" opens the attachment,
                        // while "Image/png", or a null contentType with a preview, takes the
                        // download path.
                        if (contentType != null && StringsKt.startsWith(contentType, "image", false)) {
                            ((SessionDescriptionFragment) hostCallbacks).openAttachment(attachment);
                        } else {
                            // Non-image attachments are downloaded and the download is logged to analytics
                            SessionDescriptionFragment fragment = (SessionDescriptionFragment) hostCallbacks;
                            // The event carries the component and session ids from the fragment's
                            // arguments plus the attachment id, under the three keys put into the
                            // bundle below.
                            int componentId = fragment.getEventArgs().componentId;
                            int agendaSessionId = fragment.getEventArgs().sessionId;
                            com.google.gson.internal.b_2 bundleBuilder = new com.google.gson.internal.b_2("show_agenda_session_attachment");
                            ((Bundle) bundleBuilder.d).putInt("component_id", componentId);
                            ((Bundle) bundleBuilder.d).putInt("agenda_session_id", agendaSessionId);
                            int attachmentId = attachment.id;
                            ((Bundle) bundleBuilder.d).putInt("agenda_session_attachment_id", attachmentId);
                            FirebaseAnalytics analytics = AnalyticsHolder.firebaseAnalytics;
                            // A missing FirebaseAnalytics instance throws here, before the
                            // download, so in that case neither the download nor the snackbar
                            // happens.
                            if (analytics == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("_firebaseAnalytics");
                                throw null;
                            }
                            Bundle params = (Bundle) bundleBuilder.d;
                            analytics.a.b(null, "show_agenda_session_attachment", params, false);
                            // The download is requested before the snackbar, so the
                            // download_started message is shown only after downloadFile returns
                            // without throwing.
                            ExternalLinkUtils.downloadFile(fragment.B0(), attachment.url, attachment.fileName);
                            String message = fragment.X(R.string.download_started);
                            Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.download_started)");
                            ActivityExtensionsKt.showFragmentSnackbar(fragment, message,
                                    R.color.snackbar_green_background_color, null, 28);
                        }
                    }
                    return;
                }
            case 4:
                {
                    Callback onClickListener = (Callback) clickListener;
                    JalveTecCategory category = (JalveTecCategory) agendaSession;
                    int viewType = CategoryViewHolder.VIEW_TYPE;
                    Intrinsics.checkNotNullParameter(onClickListener, "$onClickListener");
                    Intrinsics.checkNotNullParameter(category, "$category");
                    onClickListener.invoke(category);
                    return;
                }
            case 5:
                {
                    Callback onClickListener = (Callback) clickListener;
                    PhotoGalleryItem audioVisualGallery = (PhotoGalleryItem) agendaSession;
                    int viewType = AudioVisualImageBinder.defaultValue;
                    Intrinsics.checkNotNullParameter(onClickListener, "$onClickListener");
                    Intrinsics.checkNotNullParameter(audioVisualGallery, "$audioVisualGallery");
                    // The callback receives the item's jalveTec value, not the gallery item
                    // itself.
                    onClickListener.invoke(audioVisualGallery.jalveTec);
                    return;
                }
            case 6:
                {
                    PhotoGalleryHost hostCallbacks = (PhotoGalleryHost) clickListener;
                    AudioVisualDomainModel audioVisualFile = (AudioVisualDomainModel) agendaSession;
                    int viewType = PhotoViewHolder.VIEW_TYPE;
                    Intrinsics.checkNotNullParameter(hostCallbacks, "$hostCallbacks");
                    Intrinsics.checkNotNullParameter(audioVisualFile, "$audioVisualFile");
                    // The host must be a JalveTecPhotoGalleryFragment. The component and the full
                    // file list come from its arguments, and the tapped file is passed alongside
                    // them to the viewer action.
                    JalveTecPhotoGalleryFragment fragment = (JalveTecPhotoGalleryFragment) hostCallbacks;
                    ComponentDomainModel component = fragment.getArgs().component;
                    JalveTecParcelable audioVisualFiles = fragment.getArgs().audioVisualFiles;
                    Intrinsics.checkNotNullParameter(component, "component");
                    Intrinsics.checkNotNullParameter(audioVisualFiles, "audioVisualFiles");
                    ActivityExtensionsKt.navigate(fragment,
                            new ActionJalveTecPhotoGalleryFragmentToJalveTecPhotoViewerFragment(component, audioVisualFiles, audioVisualFile), null, null, 6);
                    return;
                }
            case 7:
                {
                    callbacks.Callback callbacks = (callbacks.Callback) clickListener;
                    com.quaderel.domain.booking.model.BookingReservationDomainModel item = (com.quaderel.domain.booking.model.BookingReservationDomainModel) agendaSession;
                    int viewType = BookingItemViewHolder.VIEW_TYPE;
                    Intrinsics.checkNotNullParameter(callbacks, "$callbacks");
                    Intrinsics.checkNotNullParameter(item, "$item");
                    callbacks.invoke(item);
                    return;
                }
            case 8:
                {
                    AutoCompleteTextView textView = (MaterialAutoCompleteTextView) clickListener;
                    BookingReservationFragment fragment = (BookingReservationFragment) agendaSession;
                    int defaultId = BookingReservationFragment.DEFAULT_ID;
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    // Opens the field's suggestion list, then registers a DialogFitLayoutListener
                    // on the root CoordinatorLayout's ViewTreeObserver, so that listener runs on
                    // later global layout passes of that tree.
                    textView.showDropDown();
                    CoordinatorLayout layout = (CoordinatorLayout) fragment.findFragmentViewById(R.id.booking_reservation_root_layout);
                    layout.getViewTreeObserver().addOnGlobalLayoutListener(new DialogFitLayoutListener(1, layout, fragment));
                    return;
                }
            case 9:
                {
                    PelraVanHostCallbacks hostCallbacks = (PelraVanHostCallbacks) clickListener;
                    UserDomainModel invitationPerson = (UserDomainModel) agendaSession;
                    int viewType = PelraVanViewHolder.VIEW_TYPE;
                    Intrinsics.checkNotNullParameter(hostCallbacks, "$hostCallbacks");
                    Intrinsics.checkNotNullParameter(invitationPerson, "$invitationPerson");
                    // Calls through the PelraVanHostCallbacks interface, so any implementation
                    // works, unlike branch 1, which requires MyScheduleFragment.
                    hostCallbacks.onInvitationPersonClick(invitationPerson);
                    return;
                }
            case 10:
                {
                    AttachmentDomainModel attachment = (AttachmentDomainModel) clickListener;
                    AttachmentHostCallbacks hostCallbacks = (AttachmentHostCallbacks) agendaSession;
                    int viewType = AttachmentViewHolder.VIEW_TYPE;
                    Intrinsics.checkNotNullParameter(attachment, "$attachment");
                    Intrinsics.checkNotNullParameter(hostCallbacks, "$hostCallbacks");
                    // Image attachments open as a URL and all others are downloaded; in both cases
                    // nothing happens when the Context read from the exhibitor fragment is null.
                    boolean isImage = StringsKt.startsWith(attachment.getContentType(), "image", false);
                    String url = attachment.url;
                    if (isImage) {
                        Context context = ((ExhibitorDetailsFragment) hostCallbacks).S();
                        if (context != null) {
                            ExternalLinkUtils.openUrl(context, url);
                        }
                    } else {
                        Context context = ((ExhibitorDetailsFragment) hostCallbacks).S();
                        if (context != null) {
                            ExternalLinkUtils.downloadFile(context, attachment.fileName, url);
                        }
                    }
                    return;
                }
            case 11:
                {
                    View button = (MaterialButton) clickListener;
                    ExhibitorDomainModel exhibitor = (ExhibitorDomainModel) agendaSession;
                    int index = ExhibitorDetailsFragment.initMarker;
                    // checkNotNullExpressionValue throws if the button has no Context, whereas
                    // branches 2 and 17 skip quietly in that case.
                    Context context = button.getContext();
                    Intrinsics.checkNotNullExpressionValue(context, "context");
                    String link = exhibitor.promotionVideoUrl;
                    // The button is expected only for bravano with an external link; a null
                    // link fails this check.
                    Intrinsics.checkNotNull(link);
                    ExternalLinkUtils.openExternalLink(context, link);
                    return;
                }
            case 12:
                // Delegates to a static handler with the exhibitor first and the fragment second;
                // branch 13 uses the opposite order, passing the fragment first and the thread
                // second.
                ExhibitorDetailsFragment.onExhibitorActionClick((ExhibitorDomainModel) clickListener,
                        (ExhibitorDetailsFragment) agendaSession);
                return;
            case 13:
                BralaVoThreadFragment.onThreadItemClick((BralaVoThreadFragment) clickListener,
                        (BralaVoThreadDomainModel) agendaSession);
                return;
            case 14:
                {
                    Callback onClickListener = (Callback) clickListener;
                    FormDomainModel form = (FormDomainModel) agendaSession;
                    int viewType = BlankViewHolder.NONE;
                    Intrinsics.checkNotNullParameter(onClickListener, "$onClickListener");
                    Intrinsics.checkNotNullParameter(form, "$form");
                    onClickListener.invoke(form);
                    return;
                }
            case 15:
                {
                    Callback onClickListener = (Callback) clickListener;
                    InteractiveMapLocationDomainModel location = (InteractiveMapLocationDomainModel) agendaSession;
                    int viewType = PlaceholderAdapter.defaultValue;
                    Intrinsics.checkNotNullParameter(onClickListener, "$onClickListener");
                    Intrinsics.checkNotNullParameter(location, "$location");
                    onClickListener.invoke(location);
                    return;
                }
            case 16:
                {
                    Callback onClickListener = (Callback) clickListener;
                    BelraRixCategoryDomainModel couponCategory = (BelraRixCategoryDomainModel) agendaSession;
                    int viewType = ModeratorCouponCategoryViewHolder.VIEW_TYPE;
                    Intrinsics.checkNotNullParameter(onClickListener, "$onClickListener");
                    Intrinsics.checkNotNullParameter(couponCategory, "$belraRixCategoryDomainModel");
                    onClickListener.invoke(couponCategory);
                    return;
                }
            case 17:
                {
                    y_2 fragment = (PartnerDetailsFragment) clickListener;
                    PartnerDomainModel partner = (PartnerDomainModel) agendaSession;
                    int index = PartnerDetailsFragment.defaultIndex;
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    // The url is checked before the Context lookup, so a partner without a url
                    // throws even when no Context is available.
                    String url = partner.url;
                    Intrinsics.checkNotNull(url);
                    Context context = fragment.S();
                    if (context != null) {
                        ExternalLinkUtils.openUrl(context, url);
                    }
                    return;
                }
            case 18:
                {
                    PrivaRioCallback hostCallbacks = (PrivaRioCallback) clickListener;
                    PrivaRioDomainModel photo = (PrivaRioDomainModel) agendaSession;
                    int viewType = PrivaRioViewHolder.VIEW_TYPE;
                    Intrinsics.checkNotNullParameter(hostCallbacks, "$hostCallbacks");
                    Intrinsics.checkNotNullParameter(photo, "$photo");
                    PrivaRioFragment fragment = (PrivaRioFragment) hostCallbacks;
                    ComponentDomainModel component = fragment.getArgs().component;
                    Intrinsics.checkNotNullParameter(component, "component");
                    // Only the photo's id goes to the next screen, together with the component
                    // from the fragment's arguments; branch 6, by contrast, passes the whole
                    // model.
                    int photoId = photo.id;
                    ActivityExtensionsKt.navigate(fragment, new PrivaRioToPhotoAction(photoId, component), null, null, 6);
                    return;
                }
            case 19:
                {
                    Callback onClickListener = (Callback) clickListener;
                    ResourceCategoryDomainModel category = (ResourceCategoryDomainModel) agendaSession;
                    int viewType = ResourceViewHolder.VIEW_TYPE;
                    Intrinsics.checkNotNullParameter(onClickListener, "$onClickListener");
                    Intrinsics.checkNotNullParameter(category, "$category");
                    onClickListener.invoke(category);
                    return;
                }
            // Branches 19 and 20 differ only in the model handed over: a resource category here, a
            // single resource in 20.
            case 20:
                {
                    Callback onClickListener = (Callback) clickListener;
                    ResourceDomainModel resource = (ResourceDomainModel) agendaSession;
                    int viewType = resources2.ResourceViewHolder.VIEW_TYPE;
                    Intrinsics.checkNotNullParameter(onClickListener, "$onClickListener");
                    Intrinsics.checkNotNullParameter(resource, "$resource");
                    onClickListener.invoke(resource);
                    return;
                }
            case 21:
                {
                    Callback onExternalLinkClick = (Callback) clickListener;
                    SocialMediaNewsDomainModel news = (SocialMediaNewsDomainModel) agendaSession;
                    int viewType = SocialMediaNewsViewHolder.VIEW_TYPE;
                    Intrinsics.checkNotNullParameter(onExternalLinkClick, "$onExternalLinkClick");
                    Intrinsics.checkNotNullParameter(news, "$news");
                    // The whole news item is passed, so picking the link to open is left to the
                    // callback.
                    onExternalLinkClick.invoke(news);
                    return;
                }
            case 22:
                {
                    TaxiView callbacks = (TaxiView) clickListener;
                    ZallaVikDomainModel item = (ZallaVikDomainModel) agendaSession;
                    int viewType = ZallaVikPlaceholderViewHolder.VIEW_TYPE;
                    Intrinsics.checkNotNullParameter(callbacks, "$callbacks");
                    Intrinsics.checkNotNullParameter(item, "$item");
                    // The host must be a TaxiFragment whose taxiInfo value is a
                    // ComponentInfoDomainModel.Taxi; its cancel time is compared with elapsed
                    // seconds, so it is a window in seconds.
                    TaxiFragment fragment = (TaxiFragment) callbacks;
                    TaxiViewModel viewModel = fragment.getViewModel();
                    int cancelTime = ((ComponentInfoDomainModel.Taxi) fragment.taxiInfo.getValue()).getCancelTime();
                    // getClass() throws NullPointerException when viewModel is null and otherwise
                    // has no effect.
                    viewModel.getClass();
                    String createdAt = item.createdAt;
                    // Joda parses the createdAt string as an ISO date-time; a string it cannot
                    // parse throws IllegalArgumentException before any cancel is attempted.
                    DateTime orderTime = new DateTime(createdAt);
                    DateTime now = new DateTime();
                    Seconds seconds = Seconds.ZERO;
                    // The order can only be cancelled while the elapsed seconds are below the cancel time
                    if (Seconds.secondsBetween(orderTime, now).getSeconds() < cancelTime) {
                        // Without a component there is no eventId or id for the request, so the
                        // click then does nothing; the component is read twice below, once for
                        // each field.
                        if (viewModel.componentLiveData.d() != null) {
                            DisposableBag disposables = viewModel.disposables;
                            CancelTaxiUseCase repository = viewModel.cancelTaxiUseCase;
                            Object component = viewModel.componentLiveData.d();
                            Intrinsics.checkNotNull(component);
                            int eventId = ((ComponentDomainModel) component).eventId;
                            Object sameComponent = viewModel.componentLiveData.d();
                            Intrinsics.checkNotNull(sameComponent);
                            int componentId = ((ComponentDomainModel) sameComponent).id;
                            int orderId = item.id;
                            // The body identifies the order by event id, component id and order
                            // id.
                            CancelTaxiDomainBody request = new CancelTaxiDomainBody(eventId, componentId, orderId);
                            repository.getClass();
                            r call = repository.prepare(((RestApiManager) repository.api).cancelTaxi(request));
                            NetworkErrorLiveData networkLiveData = viewModel.networkLiveData;
                            NetworkErrorLiveData errorLiveData = viewModel.errorLiveData;
                            NetworkObserverMode mode = NetworkObserverMode.ALL;
                            // The observer is built with the view model, the order, both error
                            // LiveData objects and NetworkObserverMode.ALL. It is passed to the
                            // prepared call and also added to the view model's DisposableBag.
                            NetworkResultObserver observer = new NetworkResultObserver(viewModel,
                                    item, networkLiveData, errorLiveData, mode, 2);
                            call.f(observer);
                            disposables.add(observer);
                        }
                    } else {
                        // Example: with a cancel time of 120, an order 90 seconds old is cancelled
                        // above, while an order 120 seconds old or older lands here, and
                        // TaxiIdle.INSTANCE is passed to taxiEvent instead.
                        viewModel.taxiEvent.i(TaxiIdle.INSTANCE);
                    }
                    return;
                }
            case 23:
                {
                    EventTicketHostCallbacks hostCallbacks = (EventTicketHostCallbacks) clickListener;
                    EventWithAllTickets model = (EventWithAllTickets) agendaSession;
                    int viewType = EventTicketViewHolder.VIEW_TYPE;
                    Intrinsics.checkNotNullParameter(hostCallbacks, "$hostCallbacks");
                    Intrinsics.checkNotNullParameter(model, "$model");
                    // A row without a reservation throws at checkNotNull, and the host must be an
                    // EventTicketsFragment to receive it.
                    EventTicketReservationDomainModel reservation = model.reservation;
                    Intrinsics.checkNotNull(reservation);
                    ((EventTicketsFragment) hostCallbacks).openEventTicketReservation(reservation);
                    return;
                }
            case 24:
                {
                    Callback onClickListener = (Callback) clickListener;
                    BelraRix coupon = (BelraRix) agendaSession;
                    int viewType = CouponViewHolder.VIEW_TYPE;
                    Intrinsics.checkNotNullParameter(onClickListener, "$onClickListener");
                    Intrinsics.checkNotNullParameter(coupon, "$belraRixDomainModel");
                    onClickListener.invoke(coupon);
                    return;
                }
            case 25:
                {
                    Callback onClickListener = (Callback) clickListener;
                    EventTicketReservationDomainModel ticket = (EventTicketReservationDomainModel) agendaSession;
                    int viewType = AgendaTicketViewHolder.NONE;
                    Intrinsics.checkNotNullParameter(onClickListener, "$onClickListener");
                    Intrinsics.checkNotNullParameter(ticket, "$ticket");
                    onClickListener.invoke(ticket);
                    return;
                }
            case 26:
                {
                    Callback onCategoryClickListener = (Callback) clickListener;
                    VenuesCategoryItem categoryWithCount = (VenuesCategoryItem) agendaSession;
                    int viewType = VenuesCategoryViewHolder.VIEW_TYPE;
                    Intrinsics.checkNotNullParameter(onCategoryClickListener, "$onCategoryClickListener");
                    Intrinsics.checkNotNullParameter(categoryWithCount, "$categoryWithCount");
                    // Passes the category item together with its count, not the bare category.
                    onCategoryClickListener.invoke(categoryWithCount);
                    return;
                }
            case 27:
                {
                    View textView = (TextView) clickListener;
                    VenueDetailsDialogFragment fragment = (VenueDetailsDialogFragment) agendaSession;
                    int defaultValue = VenueDetailsDialogFragment.DEFAULT_VALUE;
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    // The link comes from the venue in the fragment's arguments, not from the
                    // clicked text; only the Context is taken from the view.
                    Context context = textView.getContext();
                    Intrinsics.checkNotNullExpressionValue(context, "context");
                    ExternalLinkUtils.openUrl(context, fragment.getArgs().venue.websiteUrl);
                    return;
                }
            case 28:
                {
                    Callback onVenueClickListener = (Callback) clickListener;
                    VenueItem listItem = (VenueItem) agendaSession;
                    int viewType = VenueDistanceViewHolder.VIEW_TYPE;
                    Intrinsics.checkNotNullParameter(onVenueClickListener, "$onVenueClickListener");
                    Intrinsics.checkNotNullParameter(listItem, "$listItem");
                    // Unwraps the row item and hands over only its venue.
                    onVenueClickListener.invoke(listItem.venue);
                    return;
                }
            default:
                {
                    // Any type outside 0 to 28 lands here, so a wrong type value is caught only by
                    // the casts below.
                    Callback onClickListener = (Callback) clickListener;
                    VenueDomainModel venue = (VenueDomainModel) agendaSession;
                    int viewType = VenueSearchViewHolder.VIEW_TYPE;
                    Intrinsics.checkNotNullParameter(onClickListener, "$onClickListener");
                    Intrinsics.checkNotNullParameter(venue, "$venue");
                    onClickListener.invoke(venue);
                    return;
                }
        }
    }
}
