/*
 * Passes each edited comment record, together with the storage, to storage.database.execute as a
 * BackgroundTask built with 2. The thread upserts build theirs with 3 and a different argument
 * order.
 */
package com.quaderel.data.storage.bralavo

import app.agenda2.BackgroundTask
import com.quaderel.data.database.model.bralavo.BralaVoCommentWithUserDB

internal class EditCommentUpsert(
    private val storage: BralaVoStorage
) : (BralaVoCommentWithUserDB) -> Unit {
    override fun invoke(it: BralaVoCommentWithUserDB) {
        storage.database.execute(
            BackgroundTask(
                2,
                storage,
                it
            )
        )
    }
}
