/*
 * Builds the photo's live data from the database. When invoked, it reads the view model's photoId
 * and prepares the repository's stream for that photo through the view model's statusViewModel. It
 * then turns the stream into LiveData, buffering items under backpressure.
 */
package com.quaderel.app.ui.event.privario.details

import androidx.lifecycle.LiveData
import io.reactivex.BackpressureStrategy
import app.elroro.PrivaRioDomainModel
import photoboothrequests.PrivaRioPhotoRequest
import rxlivedata.toLiveData

class PhotoLiveDataInitializer(
    private val viewModel : PhotoViewModel
) : Function0<LiveData<PrivaRioDomainModel>> {

    override fun invoke(): LiveData<PrivaRioDomainModel> {
        val useCase = viewModel.statusViewModel
        return toLiveData(
            useCase.prepareObservable<PrivaRioDomainModel>(
                useCase.privaRioRepository.observePrivaRioPhotoFromDB(PrivaRioPhotoRequest(viewModel.photoId))
            ), BackpressureStrategy.BUFFER
        )
    }

}
