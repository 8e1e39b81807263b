/*
 * Runs the current-event use case and maps its result through CurrentEventTagFilter, so the given
 * tags are ordered with the current event's first.
 */
package com.quaderel.domain.settings.editprofile

import ds.r
import jo.UserTagEntry

internal class UserTagsToAvailable(private val useCase : GetAvailableUserTagsUseCase): (List<UserTagEntry>) -> r<List<UserTagEntry>> {
    override fun invoke(it: List<UserTagEntry>): r<List<UserTagEntry>> {
        return useCase
            .getCurrentEventUseCase
            .execute()
            .map(CurrentEventTagFilter(it) as (Any) -> Any) as r<List<UserTagEntry>>
    }

}
