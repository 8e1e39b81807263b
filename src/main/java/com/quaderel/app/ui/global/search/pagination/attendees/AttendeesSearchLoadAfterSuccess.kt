/*
 * Handles a successful attendee search page after the first one by passing the result and that
 * page's paging callback to the data source's wrapPersons.
 */
package com.quaderel.app.ui.global.search.pagination.attendees

import androidx.paging.ItemKeyedDataSource.LoadCallback
import app.search.ListItem
import com.quaderel.domain.event.model.PersonsSearchResult

class AttendeesSearchLoadAfterSuccess(
    private val dataSource: AttendeesSearchPaginationDataSource,
    private val callback: LoadCallback<ListItem>,
) : (PersonsSearchResult) -> Unit {

    override fun invoke(searchResponse: PersonsSearchResult) {
        dataSource.wrapPersons(searchResponse, callback)
    }

}
