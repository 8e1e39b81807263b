package app.ui.avatar;

import android.net.Uri;

/**
 * Receives the add-photo choices. onPhotoChosen may get null, meaning no photo.
 */
public interface AddPhotoOptionsListener {
    void onCameraClicked();

    void onGalleryClicked();

    void onPhotoChosen(Uri uri);
}
