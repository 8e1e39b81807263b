/*
 * Success handler that passes each exhibitor it receives to i on the view model's sessionLiveData.
 */
package com.quaderel.app.ui.event.bravano.details

import app.exhibitor.details.ExhibitorDetailsViewModel
import com.quaderel.domain.bravano.model.ExhibitorDomainModel as Exhibitor

internal class ObserveExhibitorOnSuccess(
    private val viewModel: ExhibitorDetailsViewModel
) : (Exhibitor) -> Unit {

    override fun invoke(exhibitor: Exhibitor) {
        viewModel.sessionLiveData.i(exhibitor)
    }

}
