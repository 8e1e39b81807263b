/*
 * Forwards the error from a failed attendee search page after the first to the data source's
 * shared error callback.
 */
package com.quaderel.app.ui.global.search.pagination.attendees

class AttendeesSearchLoadAfterError(
    private val dataSource: AttendeesSearchPaginationDataSource,
) : (Throwable) -> Unit {

    override fun invoke(throwable: Throwable) {
        dataSource.onErrorCallback.invoke(throwable)
    }

}
