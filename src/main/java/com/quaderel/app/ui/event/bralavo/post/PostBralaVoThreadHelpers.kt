package com.quaderel.app.ui.event.bralavo.post

import android.widget.ImageView
import app.ui.avatar.AddPhotoFragment
import com.quaderel.app.extension.requestCameraPermission
import com.squareup.picasso.Picasso

/** How long the post editor waits after the last keystroke before checking the text (milliseconds). */
const val QUERY_TIMEOUT = 300L

/** Loads the image at [url] into this view. */
fun ImageView.load(url: String?) {
    Picasso.get().load(url).into(this)
}

/**
 * Offers the ways to attach a photo (camera, gallery) once the camera may be used (the permission is asked for
 * first); the choice goes back to [fragment].
 */
fun showAddPhotoOptionsDialog(fragment: PostBralaVoThreadFragment) {
    fragment.requestCameraPermission { granted ->
        if (granted) {
            val dialog = AddPhotoFragment().apply {
                showRemoveAvatar = false
                callback = fragment
            }
            dialog.show(fragment.parentFragmentManager, "add_photo_dialog_fragment")
        }
    }
}
