/*
 * Stores a fetched event and its components through the database's runInTransaction when the
 * request asks for it. It returns Unit in either case, so callers learn nothing about the write.
 */
package com.quaderel.data.storage.events

import com.quaderel.data.database.model.event.EventWithComponentsDB
import com.quaderel.data.storage.transactions.StorageTask
import com.quaderel.domain.event.model.EventStoreRequest

internal class StoreEventWithComponentsHandler(
    private val request: EventStoreRequest,
    private val storage: EventsStorage
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        val eventWithComponents = p1 as EventWithComponentsDB

        // When shouldStore is false, the record is ignored and nothing is written.
        if (request.shouldStore) {
            val event = eventWithComponents.event

            // The event and its component list go to the task as separate arguments, next to the
            // work selector.
            storage
                .database
                .runInTransaction(
                    // the last argument selects the work the task runs
                    StorageTask(
                        storage,
                        event,
                        eventWithComponents.components,
                        2
                    )
                )
        }

        return Unit
    }
}
