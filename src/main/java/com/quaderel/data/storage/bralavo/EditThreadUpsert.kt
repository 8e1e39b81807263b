/*
 * Queues each edited thread through storage.database.execute as a BackgroundTask built exactly as
 * PostThreadUpsert and the thread reload in PostCommentChain build theirs.
 */
package com.quaderel.data.storage.bralavo

import app.agenda2.BackgroundTask
import app.bralavo.model.BralaVoThreadWithUserAndComment

internal class EditThreadUpsert(
    private val storage: BralaVoStorage
) : (BralaVoThreadWithUserAndComment) -> Unit {
    override fun invoke(it: BralaVoThreadWithUserAndComment) {
        storage.database.execute(
            BackgroundTask(
                3,
                it,
                storage
            )
        )
    }
}
