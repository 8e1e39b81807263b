/*
 * Fetches the available user tags for the given events from the use case's REST repository.
 */
package com.quaderel.domain.settings.editprofile

import com.quaderel.data.rest.RestApiManager
import com.quaderel.domain.event.model.EventDomainModel
import ds.r
import jo.UserTagEntry

internal class LocalEventsToTags(private val useCase: GetAvailableUserTagsUseCase) : (List<EventDomainModel>) -> r<List<UserTagEntry>> {
    override fun invoke(it: List<EventDomainModel>): r<List<UserTagEntry>> {
        // The repository must be a RestApiManager, or this cast throws ClassCastException.
        return (useCase.restDomainRepository as RestApiManager)
            .getAvailableEventUserTags(it) as r<List<UserTagEntry>>
    }
}
