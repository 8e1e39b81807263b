/*
 * Queues each posted thread through storage.database.execute as a BackgroundTask built with 3, the
 * thread and the storage, just as EditThreadUpsert does.
 */
package com.quaderel.data.storage.bralavo

import app.agenda2.BackgroundTask
import app.bralavo.model.BralaVoThreadWithUserAndComment

internal class PostThreadUpsert(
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
