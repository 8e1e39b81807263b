/*
 * Ignores its Boolean input and runs an AgendaWriteTask, built with the storage, the ticket given
 * at construction and 1, inside one database transaction.
 */
package com.quaderel.data.storage.agenda

import app.agenda.sync.AgendaWriteTask
import ticketing.SessionTicketDomainModel

internal class DeleteSessionTicket1(
    val storage: AgendaStorage,
    private val ticket: SessionTicketDomainModel
): (Boolean) -> Unit {
    override fun invoke(it: Boolean) {
        storage.database.runInTransaction(
            AgendaWriteTask(storage, ticket, 1)
        )
    }
}
