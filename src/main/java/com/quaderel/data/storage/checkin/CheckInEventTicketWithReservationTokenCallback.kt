/*
 * Deletes only the user part of the received event check-in insert model through the storage's
 * DAO.
 */
package com.quaderel.data.storage.checkin

import app.reservation.db.EventCheckInInsertModel

internal class CheckInEventTicketWithReservationTokenCallback(
    private val storage: CheckInStorage
) : (EventCheckInInsertModel) -> Unit {

    override fun invoke(it: EventCheckInInsertModel) {
        storage.dao.delete(it.user)
    }
}
