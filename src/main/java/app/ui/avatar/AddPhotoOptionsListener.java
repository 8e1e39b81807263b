package app.ui.avatar;

import android.net.Uri;

/**
 * Receives the add-photo choices. onPhotoChosen may get null, meaning no photo.
 */
public interface AddPhotoOptionsListener {
    default void onCameraClicked() {
    }

    /** The gallery option (a screen without one keeps this). */
    default void onGalleryClicked() {
    }

    /** The remove-photo option, under the name the post editor overrides. */
    default void onPhotoRemoved() {
    }

    /** The remove-photo option, under the name the profile editor overrides (the others: onPhotoRemoved). */
    default void onRemovePhotoClicked() {
        onPhotoRemoved();
    }

    void onPhotoChosen(Uri uri);
}
