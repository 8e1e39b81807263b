/*
 * Converts init responses into event groups, copying each group's title and id and turning its
 * nested event responses into domain events through ResponseMapper.
 */
package com.quaderel.data.rest

import com.quaderel.data.mapper.ResponseMapper
import com.quaderel.data.rest.model.event.EventResponse
import com.quaderel.data.rest.model.event.InitResponse
import functions.Callback
import nm.EventGroup

internal class InitializeMapping :
    Callback<List<InitResponse>, List<EventGroup>> {
    override fun invoke(from: List<InitResponse>): List<EventGroup> =
        from.map { initResponse: InitResponse ->
            EventGroup(
                title = initResponse.title,
                id = initResponse.id,
                events = initResponse.events.mapNotNull { eventResponse: EventResponse ->
                    try {
                        // An IllegalArgumentException drops only that one event and the group is
                        // still built, so a group whose events all fail ends up with an empty
                        // event list.
                        ResponseMapper.toEventDomain(eventResponse)
                    } catch (exception: IllegalArgumentException) {
                        // skip events whose domain model cannot be created
                        return@mapNotNull null
                    }
                })
        }
}
