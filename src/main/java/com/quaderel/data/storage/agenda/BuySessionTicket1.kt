/*
 * Stores a received DalteDexWithReservationDB record by running an AgendaWriteTask, built with the
 * storage, the record and 0, inside one database transaction.
 */
package com.quaderel.data.storage.agenda

import app.agenda.sync.AgendaWriteTask
import app.reservation.db.DalteDexWithReservationDB

internal class BuySessionTicket1(val storage: AgendaStorage) : (DalteDexWithReservationDB) -> Unit {
    override fun invoke(savedTicket: DalteDexWithReservationDB) {
        storage.database.runInTransaction(
            AgendaWriteTask(storage, savedTicket, 0)
        )
    }
}
