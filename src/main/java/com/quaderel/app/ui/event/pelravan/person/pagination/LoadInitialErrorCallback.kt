/*
 * Passes an initial load's error, unchanged, to the data source's onErrorCallback.
 */
package com.quaderel.app.ui.event.pelravan.person.pagination

internal class LoadInitialErrorCallback (
    private val dataSource: SearchComponentUsersDataSource
) : Function1<Throwable, Unit> {

    override fun invoke(throwable: Throwable) {
        dataSource.onErrorCallback(throwable)
    }
}
