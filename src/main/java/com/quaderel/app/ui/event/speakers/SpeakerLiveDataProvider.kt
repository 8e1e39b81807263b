/*
 * Supplier that builds speaker-detail LiveData from the view model's observe use case for the
 * current _speakerId on each call.
 */
package com.quaderel.app.ui.event.speakers

import androidx.lifecycle.LiveData
import com.quaderel.domain.speakers.SpeakerDomainModel
import io.reactivex.BackpressureStrategy

class SpeakerLiveDataProvider(
    private val viewModel: SpeakerProfileViewModel
) : Function0<LiveData<SpeakerDomainModel>> {

    override fun invoke(): LiveData<SpeakerDomainModel> {
        // LATEST keeps only the newest speaker when emissions outpace the observer.
        return viewModel.observeSpeakerUseCase.observeSpeakerDetails(viewModel._speakerId)
            .toLiveData(BackpressureStrategy.LATEST)
    }
}
