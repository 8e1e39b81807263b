/*
 * Runs ReservationCleanup over the user's reservations inside one Room transaction, so its
 * database changes are applied together or rolled back together.
 */
package com.quaderel.data.storage.ticket

import app.reservation.db.UserTicketReservationsDB
import reservation.sync.ReservationCleanup

class ReservationCleanupAction(private val ticketStorage: TicketStorage) : (UserTicketReservationsDB) -> Unit {
    override fun invoke(reservations: UserTicketReservationsDB) {
        ticketStorage.roomDB.runInTransaction(
            ReservationCleanup(
                ticketStorage,
                reservations
            )
        )
    }
}
