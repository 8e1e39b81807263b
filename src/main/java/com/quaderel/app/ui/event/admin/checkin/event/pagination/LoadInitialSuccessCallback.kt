package com.quaderel.app.ui.event.admin.checkin.event.pagination

import app.search.CheckInUserResult
import f1.l_2

/**
 * Passes the result of the initial search to the paging callback.
 */
class LoadInitialSuccessCallback(
    private val dataSource: SearchCheckInUsersDataSource,
    private val callback: l_2<CheckInUserResult>
) : (List<CheckInUserResult>) -> Unit {

    /**
     * The list is passed on as is, so an empty result reaches the paging callback as an empty
     * first page.
     */
    override fun invoke(searchResult: List<CheckInUserResult>) {
        callback.A(searchResult)
    }
}
