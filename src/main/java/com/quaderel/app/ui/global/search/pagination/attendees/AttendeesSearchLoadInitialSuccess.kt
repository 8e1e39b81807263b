/*
 * Handles a successful first attendee search page by passing the result and the initial paging
 * callback to the data source's wrapPersons.
 */
package com.quaderel.app.ui.global.search.pagination.attendees

import androidx.paging.ItemKeyedDataSource.LoadInitialCallback
import app.search.ListItem
import com.quaderel.domain.event.model.PersonsSearchResult

class AttendeesSearchLoadInitialSuccess(
    private val dataSource: AttendeesSearchPaginationDataSource,
    private val callback: LoadInitialCallback<ListItem>,
) : (PersonsSearchResult) -> Unit {

    override fun invoke(searchResult: PersonsSearchResult) {
        dataSource.wrapPersons(searchResult, callback)
    }

}
