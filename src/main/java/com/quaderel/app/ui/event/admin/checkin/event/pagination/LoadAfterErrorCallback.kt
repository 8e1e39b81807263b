package com.quaderel.app.ui.event.admin.checkin.event.pagination

/**
 * Called if there is an error during loading the next page.
 *
 * Forwards the throwable to the error callback of [SearchCheckInUsersDataSource].
 */
class LoadAfterErrorCallback(
    private val dataSource: SearchCheckInUsersDataSource
) : (Throwable) -> Unit {

    /**
     * Sends next-page failures to the same error callback as first-page failures, so both surface
     * identically.
     */
    override fun invoke(throwable: Throwable) {
        dataSource.onErrorCallback.invoke(throwable)
    }
}
