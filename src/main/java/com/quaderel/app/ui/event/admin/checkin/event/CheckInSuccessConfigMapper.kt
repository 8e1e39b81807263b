/*
 * Turns a badge configuration into an asynchronous print result. An enabled config prints the
 * reservation's ticket for its user through the view model's use case, and a disabled one yields
 * an immediate false.
 */
package com.quaderel.app.ui.event.admin.checkin.event

import async.AsyncValue
import app.checkin.CheckInViewModel
import app.eventbadge.model.EventBadgeConfig
import app.checkin.model.UserEventTicketReservation

class CheckInSuccessConfigMapper(
    private val viewModel: CheckInViewModel,
    private val reservation: UserEventTicketReservation
) : Function1<EventBadgeConfig, AsyncValue<Boolean>> {

    override fun invoke(config: EventBadgeConfig): AsyncValue<Boolean> {
        return if (config.isEnabled) {
            viewModel.printEventTicketReservationUseCase.execute(
                reservation.user,
                reservation.eventTicketReservation
            )
        } else {
            AsyncValue.of(false)
        }
    }
}
