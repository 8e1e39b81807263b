/*
 * Given an event id, asks the use case's speakers repository for the speaker whose uuid is in the
 * request, and casts the returned value to r<SpeakerDomainModel>.
 */
package com.quaderel.domain.speakers.usecase

import com.quaderel.domain.speakers.SpeakerDomainModel
import ds.r
import po.SpeakerRequest

internal class LoadSpeakerUseCaseExecuteLambda(
    private val useCase: LoadSpeakerUseCase,
    private val request: SpeakerRequest,
) : (Int) -> r<SpeakerDomainModel> {

    override fun invoke(eventId: Int): r<SpeakerDomainModel> {
        return useCase.speakersRepository.loadSpeaker(
            eventId,
            request.uuid
        ) as r<SpeakerDomainModel>
    }
}
