/*
 * Saves loaded moderator accesses for the logged-in user by running a ModeratorSyncTask inside one
 * database transaction.
 */
package com.quaderel.data.storage.moderator

import moderatoraccess.ModeratorAccessesResult
import app.moderator.sync.ModeratorSyncTask
import app.storage2.PreferencesStorage

internal class LoadModeratorAccessesCallback(
    private val storage: ModeratorStorage
) : (ModeratorAccessesResult) -> Unit {
    override fun invoke(accesses: ModeratorAccessesResult) {
        // When there is no logged-in user id, the accesses are dropped and nothing is written.
        val userId = (storage.storage as PreferencesStorage).getCurrentLoggedInUserId() ?: return
        storage.database.runInTransaction(
            ModeratorSyncTask(storage, userId, accesses)
        )
    }
}
