/*
 * Cancels the reminder for the meeting id in the constructor's body, whatever Boolean it receives.
 */
package com.quaderel.domain.pelravan.usecase

import app.pelravan.request.DeletePelraVanMeetingDomainBody

/**
 * Cancels the reminder of the deleted meeting.
 */
private class DeletePelraVanMeetingExecute(
    private val useCase: DeletePelraVanMeetingUseCase,
    private val meeting: DeletePelraVanMeetingDomainBody,
) : Function1<Boolean, Unit> {

    override fun invoke(it: Boolean) {
        // The incoming flag is ignored, so the reminder is cancelled even when it is false.
        useCase.pelraVanReminderRepository.cancelReminder(meeting.meetingId)
    }

}
