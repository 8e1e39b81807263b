/*
 * Handles clicks for one photo shown in a PhotoFragment, with the action picked by mode. Mode 0
 * inflates the photo options layout and works out whether the logged-in user owns the photo. It
 * then shows a PrivaRioOptionsPopup, built by PhotoOptionsPopupFactory, centered over the
 * fragment's view. Mode 1 and any other mode share the photo through sharePhoto, passing the
 * owner's user id.
 */
package elroro;

import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentActivity;

import com.quaderel.app.ui.event.privario.details.PhotoFragment;
import com.quaderel.app.ui.event.privario.details.PhotoViewModel;
import com.quaderel.app.ui.event.privario.popup.PrivaRioOptionsPopup;
import com.quaderel.kongresmeblarstwa.R;

import app.jalvetec.listeners.OptionsDismissListener;

import app.elroro.PrivaRioDomainModel;

import popups.PhotoOptionsPopupFactory;

import kotlin.jvm.internal.Intrinsics;

import app.storage2.PreferencesStorage;

public final class PhotoOptionsClickListener implements View.OnClickListener {
    public final int mode;
    public final PhotoFragment fragment;
    public final PrivaRioDomainModel item;

    public PhotoOptionsClickListener(PhotoFragment photoFragment, PrivaRioDomainModel privaRioDomainModel, int mode) {
        this.mode = mode;
        this.fragment = photoFragment;
        this.item = privaRioDomainModel;
    }

    @Override
    public final void onClick(View it) {
        int mode = this.mode;
        PrivaRioDomainModel photo = this.item;
        PhotoFragment fragment = this.fragment;
        switch (mode) {
            case 0: {
                int fragmentId = PhotoFragment.fragmentId;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Inflated against main_root_view so it gets matching layout parameters, but not
                // attached, because the popup hosts the view.
                View popupView = fragment.getLayoutInflater()
                        .inflate(R.layout.popup_photo_booth_options,
                                (CoordinatorLayout) fragment.findCachedViewById(R.id.main_root_view), false);
                int popupId = PrivaRioOptionsPopup.DEFAULT_VALUE;
                androidx.fragment.app.FragmentActivity activity = fragment.getActivity();
                // Throws if the fragment is no longer attached to an activity, before any popup is
                // built.
                Intrinsics.checkNotNull(activity);
                PhotoViewModel photoViewModel = fragment.getViewModel();
                String ownerId = photo.user.getId();
                photoViewModel.getClass();
                Intrinsics.checkNotNullParameter(ownerId, "photoOwnerId");
                // Ownership is a plain id comparison. A null logged-in id never matches, because
                // the owner id was just checked to be non-null.
                boolean isOwnedByCurrentUser = Intrinsics.areEqual(((PreferencesStorage) photoViewModel.storageRepository).getCurrentLoggedInUserId(), ownerId);
                Intrinsics.checkNotNullExpressionValue(popupView, "popupView");
                PrivaRioOptionsPopup popup =
                        PhotoOptionsPopupFactory.create(activity, photo, isOwnedByCurrentUser, fragment, popupView);
                popup.setTouchable(true);
                // A ColorDrawable with no color set is transparent.
                popup.setBackgroundDrawable(new ColorDrawable());
                popup.setTouchInterceptor(popup);
                // Hands the fragment to an OptionsDismissListener that runs when the popup closes.
                popup.setOnDismissListener(new OptionsDismissListener(fragment, 1));
                popup.showAtLocation(fragment.getView(), Gravity.CENTER, 0, 0);
                return;
            }
            case 1: {
                int fragmentId = PhotoFragment.fragmentId;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Shares using the photo owner's id, not the current user's.
                fragment.sharePhoto(photo.user.getId());
                return;
            }
            default: {
                int fragmentId = PhotoFragment.fragmentId;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.sharePhoto(photo.user.getId());
                return;
            }
        }
    }
}
