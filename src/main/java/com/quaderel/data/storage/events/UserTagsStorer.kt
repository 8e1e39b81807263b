/*
 * Saves a list of user tags by handing it, with the attendee request, to a storage task run
 * through the database's runInTransaction. The list is not inspected here first.
 */
package com.quaderel.data.storage.events

import app.db.user.UserTagDB
import com.quaderel.data.rest.model.event.AttendeeIdRequest
import com.quaderel.data.storage.transactions.StorageTask

internal class UserTagsStorer(
    private val storage: EventsStorage,
    private val request: AttendeeIdRequest
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        val list = p1 as List<UserTagDB>
        storage
            .database
            .runInTransaction(
                // the last argument selects the work the task runs
                StorageTask(
                    storage,
                    request,
                    list,
                    0
                )
            )
        // The method returns Unit, so the caller receives no data about the write.
        return Unit
    }
}
