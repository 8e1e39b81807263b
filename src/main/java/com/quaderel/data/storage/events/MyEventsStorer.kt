/*
 * Writes a list of events by wrapping it in a storage task and running that task through the
 * database's runInTransaction. The list is passed to the task unchanged, and the method returns
 * Unit, so callers get no data back.
 */
package com.quaderel.data.storage.events

import com.quaderel.data.database.model.event.Event
import com.quaderel.data.storage.transactions.StorageTask as BackgroundTask

internal class MyEventsStorer(
    private val storage: EventsStorage
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        val list = p1 as List<Event>
        storage
            .database
            .runInTransaction(
                // the last argument selects the work the task runs
                BackgroundTask(storage, list, 1)
            )

        return Unit
    }
}
