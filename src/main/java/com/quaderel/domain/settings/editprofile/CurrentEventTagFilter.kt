package com.quaderel.domain.settings.editprofile

import com.quaderel.domain.event.model.EventDomainModel
import im.Optional
import jo.UserTagEntry

internal class CurrentEventTagFilter(private val userTags: List<UserTagEntry>) : (Optional<EventDomainModel>) -> List<UserTagEntry> {
    override fun invoke(it: Optional<EventDomainModel>): List<UserTagEntry> {

        var tags = userTags

        // Without a current event the list is returned in its given order.
        if (it.value != null) {
            // Entries matching the current event come first, the rest ordered by id
            tags = tags.sortedWith(compareBy<UserTagEntry>(CurrentEventMatcher(it), UserTagIdSelector))
        }

        return tags
    }

}
