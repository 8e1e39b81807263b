/*
 * Saves a fetched unavailability list by running SaveUnavailabilityAction with storage, event and
 * that list inside storage.database.runInTransaction.
 */
package com.quaderel.data.storage.events

import ak.SaveUnavailabilityAction
import domain.EventIdBody as ModeratorAccessRequest

internal class StoreUnavailabilityResult(
    private val storage: UnavailabilityStorage,
    private val event: ModeratorAccessRequest
) : (List<Any>) -> Unit {

    override fun invoke(p1: List<Any>) {
        storage.database.runInTransaction(SaveUnavailabilityAction(storage, event, p1, 1))
    }
}
