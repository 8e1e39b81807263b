/*
 * Shows the add-photo dialog for the fragment, with remove-avatar hidden and the fragment as
 * callback, but only when invoked with true.
 */
package com.quaderel.app.ui.event.privario

import app.ui.avatar.AddPhotoFragment

class AddPhotoDialogLauncher(private val fragment: PrivaRioFragment): (Boolean) -> Unit {

    override fun invoke(allowRemove: Boolean) = with(fragment) {
        if (allowRemove) {
            val dialogFragment = AddPhotoFragment().apply {
                showRemoveAvatar = false
                callback = fragment
            }
            dialogFragment.show(fragmentManager!!, "add_photo_dialog_fragment")
        }
    }
}
