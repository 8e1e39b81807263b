/*
 * Pairs each ProfileTagDomainModel with the event whose id equals the tag's eventId, searching the
 * events list given at construction and keeping the tags' order.
 */
package com.quaderel.data.rest

import com.quaderel.domain.event.model.EventDomainModel
import com.quaderel.domain.settings.editprofile.ProfileTagDomainModel
import jo.ProfileTagWithEvent

internal class RestApiManagerGetAvailableEventUserTags2(private val events: List<EventDomainModel>) : (List<ProfileTagDomainModel>) -> List<ProfileTagWithEvent> {
    override fun invoke(tags: List<ProfileTagDomainModel>): List<ProfileTagWithEvent> = events.let { events ->
        tags.mapNotNullTo(mutableListOf()) { profileTag ->
            val event = events.find { it.id == profileTag.eventId }
            // Tags with no matching event are dropped by mapNotNullTo; for example, tags with
            // eventId 3 and 9 against events [3] give one pair. If several events share an id,
            // find takes the first.
            event?.let { nonNullEvent ->
                ProfileTagWithEvent(
                    tag = profileTag,
                    event = nonNullEvent
                )
            }
        }
    }
}
