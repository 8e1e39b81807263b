/*
 * Passes the error from a failed load-after request on to the data source's onErrorCallback.
 */
package com.quaderel.app.ui.event.pelravan.person.pagination

internal class LoadAfterErrorCallback(
    private val dataSource: SearchComponentUsersDataSource
) : Function1<Throwable, Unit> {

    override fun invoke(throwable: Throwable) {
        dataSource.onErrorCallback(throwable)
    }
}
