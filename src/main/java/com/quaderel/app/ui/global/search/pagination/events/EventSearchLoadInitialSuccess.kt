/*
 * Delivers the first page of event search results to the paging library, with each event wrapped
 * as an EventResult list item.
 */
package com.quaderel.app.ui.global.search.pagination.events

import androidx.paging.ItemKeyedDataSource.LoadInitialCallback
import app.search.EventResult
import app.search.ListItem
import com.quaderel.app.ui.global.search.SearchEventsUIModel

class EventSearchLoadInitialSuccess(
    private val callback: LoadInitialCallback<ListItem>,
) : (SearchEventsUIModel) -> Unit {

    override fun invoke(searchResult: SearchEventsUIModel) {
        // Each event is cast to EventDomainModel, so an element of any other type throws
        // ClassCastException and the callback is not reached.
        val data = searchResult.events.map { EventResult(it as com.quaderel.domain.event.model.EventDomainModel) }
        callback.onResult(data)
    }
}
