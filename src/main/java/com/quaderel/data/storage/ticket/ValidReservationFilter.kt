/*
 * Accepts every reservations object, so this filter never excludes anything.
 */
package com.quaderel.data.storage.ticket

import app.reservation.db.UserTicketReservationsDB

object ValidReservationFilter : (UserTicketReservationsDB) -> Boolean {
    override fun invoke(reservations: UserTicketReservationsDB): Boolean = true
}
