/*
 * Forwards the error from a failed first attendee search page to the data source's shared error
 * callback.
 */
package com.quaderel.app.ui.global.search.pagination.attendees

class AttendeesSearchLoadInitialError(
    private val dataSource: AttendeesSearchPaginationDataSource,
) : (Throwable) -> Unit {

    override fun invoke(throwable: Throwable) {
        dataSource.onErrorCallback.invoke(throwable)
    }

}
