package com.quaderel.domain.pelravan.usecase

import meeting.MeetingUpdate

/**
 * Passes the meeting updates together with the current event to the reminder repository.
 */
private class LoadPelraVanMeetingsExecute(
    private val useCase: LoadPelraVanMeetingsUseCase,
) : Function1<List<MeetingUpdate>, Any> {

    /**
     * The updates list is handed over unchanged together with the current event.
     */
    override fun invoke(it: List<MeetingUpdate>): Any {
        return useCase.getCurrentEventUseCase.execute().map { optional ->
            useCase.pelraVanReminderRepository
                .handlePelraVanMeetingsUpdates(optional.value!!, it)
            // Emits Unit so the true mapper below can follow.
            Unit
        }
    }
}
