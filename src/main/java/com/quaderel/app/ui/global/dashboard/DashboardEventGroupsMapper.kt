/*
 * Turns loaded event groups into an EventListLoaded state, building one EventList per group from
 * its title, id and events in the input order.
 */
package com.quaderel.app.ui.global.dashboard

import app.dashboard.EventListLoaded
import domain.EventGroup
import event.list.EventList

internal class DashboardEventGroupsMapper : Function1<List<EventGroup>, EventListLoaded> {

    override fun invoke(groups: List<EventGroup>): EventListLoaded {
        val eventLists = groups.map { group ->
            EventList(
                group.title,
                group.id,
                group.events
            )
        }

        // An empty group list still produces an EventListLoaded, holding an empty ArrayList.
        return EventListLoaded(ArrayList(eventLists))
    }
}
