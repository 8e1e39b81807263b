package com.quaderel.data.storage.moderator

import moderatoraccess.ModeratorAccessesResult
import app.moderator.sync.ModeratorSyncTask

internal class LoadModeratorAccessesCallback(
    private val storage: ModeratorStorage
) : (ModeratorAccessesResult) -> Unit {
    override fun invoke(accesses: ModeratorAccessesResult) {
        // With no logged-in user the result is dropped and no sync task is queued.
        val userId = storage.preferencesStorage.getCurrentLoggedInUserId() ?: return
        storage.taskRunner.submit(
            ModeratorSyncTask(storage, userId, accesses)
        )
    }
}
