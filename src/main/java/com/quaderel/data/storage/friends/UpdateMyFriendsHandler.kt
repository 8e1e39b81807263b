package com.quaderel.data.storage.friends

import storagetasks.StorageTask
import app.db.user.PagedUsersDB

/**
 * Stores only the page's users through the same task variant used when accepting an invitation.
 */
private class UpdateMyFriendsHandler(private val storage: FriendsStorage) : (PagedUsersDB) -> Unit {

    override fun invoke(p1: PagedUsersDB) {
        // 4 selects the task variant that stores the given users
        storage.database.runBackgroundTask(StorageTask(storage, p1.users, 4))
    }

}
