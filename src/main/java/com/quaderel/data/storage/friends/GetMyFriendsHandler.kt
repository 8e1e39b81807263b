/*
 * Schedules a FriendsPageLoadTask through the database's runBackgroundTask. It passes the userId
 * and the received page, either of which may be null.
 */
package com.quaderel.data.storage.friends

import friendtasks.FriendsPageLoadTask
import app.db.user.PagedUsersDB

private class GetMyFriendsHandler(private val storage: FriendsStorage, private val userId: String?) : (PagedUsersDB?) -> Unit {

    override fun invoke(p1: PagedUsersDB?) {
        storage.database.runBackgroundTask(FriendsPageLoadTask(userId, storage, p1))
    }

}
