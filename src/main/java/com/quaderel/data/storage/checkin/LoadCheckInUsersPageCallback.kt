/*
 * Takes a loaded page of check-in users and runs a CheckInUsersPageLoader through the storage's
 * database.
 */
package com.quaderel.data.storage.checkin

import app.model.PagedCheckInUsersDB
import pageloader.CheckInUsersPageLoader
import userlist.UserPageRequest

internal class LoadCheckInUsersPageCallback(
    private val storage: CheckInStorage,
    private val page: UserPageRequest
) : (PagedCheckInUsersDB) -> Unit {

    override fun invoke(it: PagedCheckInUsersDB) {
        // The loader gets the page request held by this callback, the storage and the received
        // page.
        storage.database.execute(
            CheckInUsersPageLoader(page, storage, it)
        )
    }
}
