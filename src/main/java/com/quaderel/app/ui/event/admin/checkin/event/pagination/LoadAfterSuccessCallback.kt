/*
 * Forwards each later page of check-in search results unchanged to the paging callback through its
 * A method; the data source field is unused.
 */
package com.quaderel.app.ui.event.admin.checkin.event.pagination

import app.search.CheckInUserResult
import b3.h_2

class LoadAfterSuccessCallback(
    private val dataSource: SearchCheckInUsersDataSource,
    private val callback: h_2<CheckInUserResult>
) : (List<CheckInUserResult>) -> Unit {

    override fun invoke(searchResponse: List<CheckInUserResult>) {
        callback.A(searchResponse)
    }
}
