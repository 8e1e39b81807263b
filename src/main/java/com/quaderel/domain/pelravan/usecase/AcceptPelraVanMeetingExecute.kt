package com.quaderel.domain.pelravan.usecase

import com.quaderel.domain.pelravan.model.PelraVanMeetingDomainModel

/**
 * Schedules a reminder for the accepted meeting when a current event is present.
 */
private class AcceptPelraVanMeetingExecute(
    private val useCase: AcceptPelraVanMeetingUseCase,
) : Function1<PelraVanMeetingDomainModel, Any> {
    /**
     * The meeting passed in is the one scheduled; it completes with true whether or not a current
     * event exists, since a missing event only skips the reminder.
     */
    override fun invoke(it: PelraVanMeetingDomainModel): Any =
        useCase.getCurrentEventUseCase.execute()
            .map { event ->
                event.value?.let { e ->
                    useCase.pelraVanReminderRepository.schedulePelraVanReminder(e, it)
                }
                // Emits true even when no reminder was scheduled.
                true
            }
}
