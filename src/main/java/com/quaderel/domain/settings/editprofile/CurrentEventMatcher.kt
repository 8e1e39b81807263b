/*
 * Sort key that is false for tags of the current event, so they sort first; the Optional must hold
 * an event.
 */
package com.quaderel.domain.settings.editprofile

import com.quaderel.domain.event.model.EventDomainModel
import im.Optional
import jo.UserTagEntry

internal class CurrentEventMatcher(private val currentEvent: Optional<EventDomainModel>) : (UserTagEntry) -> Boolean {

    override fun invoke(tagEntry: UserTagEntry): Boolean {
        return tagEntry.tag.id != currentEvent.value!!.id
    }

}
