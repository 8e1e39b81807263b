package com.quaderel.app.ui.event.admin.checkin.event.pagination

/**
 * Called if there is an error during loading the first page.
 *
 * Forwards the throwable to the error callback of [SearchCheckInUsersDataSource].
 */
class LoadInitialErrorCallback(
    private val dataSource: SearchCheckInUsersDataSource
) : (Throwable) -> Unit {

    /**
     * Sends first-page failures to the data source's shared error callback, the same one used for
     * later pages.
     */
    override fun invoke(throwable: Throwable) {
        dataSource.onErrorCallback.invoke(throwable)
    }
}
