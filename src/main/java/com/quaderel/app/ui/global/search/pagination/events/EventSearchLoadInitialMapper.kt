/*
 * Converts an event search domain result into the UI model by carrying over only its events list,
 * unchanged.
 */
package com.quaderel.app.ui.global.search.pagination.events

import com.quaderel.app.ui.global.search.SearchEventsUIModel
import com.quaderel.domain.event.model.EventSearchDomainModel

class EventSearchLoadInitialMapper : (EventSearchDomainModel) -> SearchEventsUIModel {

    override fun invoke(eventSearchResult: EventSearchDomainModel): SearchEventsUIModel {
        return SearchEventsUIModel(eventSearchResult.events)
    }

}
