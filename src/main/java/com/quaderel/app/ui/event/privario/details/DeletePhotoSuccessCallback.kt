/*
 * Marks a finished photo delete by setting PhotoLoadingState, which makes the photo screen
 * navigate up.
 */
package com.quaderel.app.ui.event.privario.details

import elroro.PhotoLoadingState

class DeletePhotoSuccessCallback(private val viewModel : PhotoViewModel) : Function1<Boolean, Unit> {

    override fun invoke(p1: Boolean) {
        viewModel.uiState.value = PhotoLoadingState.INSTANCE
    }

}
