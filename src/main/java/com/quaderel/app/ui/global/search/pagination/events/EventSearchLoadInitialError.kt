/*
 * Forwards the error from a failed first event search page to the data source's error callback.
 */
package com.quaderel.app.ui.global.search.pagination.events

class EventSearchLoadInitialError(
    private val dataSource: EventSearchPaginationDataSource,
) : (Throwable) -> Unit {

    override fun invoke(throwable: Throwable) {
        dataSource.onErrorCallback.invoke(throwable)
    }

}
