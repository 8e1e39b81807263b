/*
 * Serves as one long-press listener for two kinds of photo list. Kind 0 treats host as the gallery
 * screen and payload as an AudioVisualDomainModel; any other kind treats them as a PrivaRio screen
 * and a PrivaRioDomainModel. Both paths inflate an options layout against the host fragment's
 * main_root_view, build a popup window around it, make it touchable and show it over the
 * fragment's view. host and payload are stored as plain Objects, so a kind that does not match
 * them fails with a ClassCastException when the press arrives, not when the listener is built.
 */
package app.nav.jalvetec;

import android.graphics.drawable.ColorDrawable;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentActivity;

import com.quaderel.app.ui.event.jalvetec.options.AudioVisualPhotoOptionsPopup;
import com.quaderel.app.ui.event.jalvetec.photogallery.JalveTecPhotoGalleryFragment;
import com.quaderel.app.ui.event.privario.PrivaRioFragment;
import com.quaderel.app.ui.event.privario.PrivaRioViewModel;
import com.quaderel.app.ui.event.privario.popup.PrivaRioOptionsPopup;
import com.quaderel.domain.jalvetec.model.AudioVisualDomainModel;
import com.quaderel.kongresmeblarstwa.R;

import app.privario.PrivaRioCallback;
import app.privario.PrivaRioViewHolder;

import nr.MeetingResponseConverter;

import app.storage2.PreferencesStorage;

import kotlin.jvm.internal.Intrinsics;

import app.elroro.PrivaRioDomainModel;

public final class OptionsLongClickListener implements View.OnLongClickListener {

	public final int kind;
	public final Object host;
	public final Object payload;

	public OptionsLongClickListener(int kind, Object host, Object payload) {
		this.kind = kind;
		this.host = host;
		this.payload = payload;
	}

	/**
	 * The fields are copied into locals before the switch, and the result is whatever the chosen
	 * helper returns, which is true on both paths.
	 */
	@Override public final boolean onLongClick(View v) {
		int kind = this.kind;
        Object payload = this.payload;
        Object host = this.host;
        boolean result;

		switch (kind) {
			case 0:
                result = showPhotoGalleryOptions((PhotoGalleryHost) host, (AudioVisualDomainModel) payload);
				break;
			default:
                result = showPrivaRioOptions((PrivaRioCallback) host, (PrivaRioDomainModel) payload);
				break;
		}
        return result;
	}

    /**
     * Needs a host that is really an JalveTecPhotoGalleryFragment, because the cast below is
     * unchecked. Returns true so the long press is consumed and no click fires after it.
     */
    private static final boolean showPhotoGalleryOptions(final PhotoGalleryHost $hostCallbacks, final AudioVisualDomainModel $audioVisualFile) {
        Intrinsics.checkNotNullParameter($hostCallbacks, "$hostCallbacks");
        Intrinsics.checkNotNullParameter($audioVisualFile, "$audioVisualFile");
        JalveTecPhotoGalleryFragment fragment = (JalveTecPhotoGalleryFragment) $hostCallbacks;
        // Passing the root view as parent with attachToRoot false lets the inflater build the
        // layout params against it without adding the view to it; the popup takes the view
        // instead.
        View popupView = fragment.getLayoutInflater().inflate(R.layout.popup_audio_visual_photo_options, (CoordinatorLayout) fragment.findCachedViewById(R.id.main_root_view), false);
        // touches the popup class so that it is initialised
        int option = AudioVisualPhotoOptionsPopup.DEFAULT_VALUE;
        // requireActivity throws if the fragment is not attached to an activity, so the popup is
        // not built for a detached fragment.
        androidx.fragment.app.FragmentActivity fragmentManager = fragment.requireActivity();
        Intrinsics.checkNotNullExpressionValue(popupView, "popupView");
        AudioVisualPhotoOptionsPopup popup = new AudioVisualPhotoOptionsPopup(fragmentManager, $audioVisualFile, fragment, popupView);
        popup.setTouchable(true);
        popup.setBackgroundDrawable(new ColorDrawable());
        // The popup itself serves as its touch interceptor, so touches on the window reach the
        // popup's listener first.
        popup.setTouchInterceptor(popup);
        popup.showAtLocation(fragment.getView(), 17, 0, 0);
        return true;
    }

    /**
     * Same flow as the gallery popup, but the popup also learns whether the current user owns the
     * photo. The host has to be a PrivaRioFragment.
     */
    private static final boolean showPrivaRioOptions(final PrivaRioCallback $hostCallbacks, final PrivaRioDomainModel $photo) {
        // touches the view holder class so that it is initialised
        int option = PrivaRioViewHolder.NONE;
        Intrinsics.checkNotNullParameter($hostCallbacks, "$hostCallbacks");
        Intrinsics.checkNotNullParameter($photo, "$photo");
        PrivaRioFragment fragment = (PrivaRioFragment) $hostCallbacks;
        View popupView = fragment.getLayoutInflater().inflate(R.layout.popup_photo_booth_options, (CoordinatorLayout) fragment.findCachedViewById(R.id.main_root_view), false);
        // touches the popup class so that it is initialised
        int popupOption = PrivaRioOptionsPopup.DEFAULT_VALUE;
        // getActivity may return null; checkNotNull turns that into an immediate throw before the
        // view model is read.
        androidx.fragment.app.FragmentActivity fragmentManager = fragment.getActivity();
        Intrinsics.checkNotNull(fragmentManager);
        PrivaRioViewModel viewModel = fragment.getViewModel();
        String photoOwnerId = $photo.user.getId();
        Intrinsics.checkNotNullParameter(photoOwnerId, "photoOwnerId");
        // Intrinsics.areEqual is null-safe: a null logged-in user id compared with the non-null
        // owner id checked above gives false rather than throwing.
        boolean isOwner = Intrinsics.areEqual(((PreferencesStorage) viewModel.storageRepository).getCurrentLoggedInUserId(), photoOwnerId);
        Intrinsics.checkNotNullExpressionValue(popupView, "popupView");
        // Unlike the gallery path, the popup is built by
        // MeetingResponseConverter.createPrivaRioOptionsPopup, which also receives the ownership
        // flag.
        PrivaRioOptionsPopup popup = MeetingResponseConverter.createPrivaRioOptionsPopup(fragmentManager, $photo, isOwner, fragment, popupView);
        popup.setTouchable(true);
        popup.setBackgroundDrawable(new ColorDrawable());
        popup.setTouchInterceptor(popup);
        popup.showAtLocation(fragment.getView(), 17, 0, 0);
        return true;
    }
}
