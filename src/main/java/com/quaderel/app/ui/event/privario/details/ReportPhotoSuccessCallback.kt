/*
 * Marks a successful photo report by setting PhotoErrorState, which the photo screen shows as a
 * green success snackbar.
 */
package com.quaderel.app.ui.event.privario.details

import elroro.PhotoErrorState

class ReportPhotoSuccessCallback(private val viewModel : PhotoViewModel) : Function1<Boolean, Unit> {

    override fun invoke(p1: Boolean) {
        viewModel.uiState.value = PhotoErrorState.INSTANCE
    }

}
