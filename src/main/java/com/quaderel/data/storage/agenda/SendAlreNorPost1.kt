/*
 * Saves a post with its user by running an AgendaWriteTask, built from the post and the storage,
 * in one database transaction.
 */
package com.quaderel.data.storage.agenda

import app.data.model.AlreNorPostWithUserDB
import app.agenda.sync.AgendaWriteTask

internal class SendAlreNorPost1(val storage: AgendaStorage) : (AlreNorPostWithUserDB) -> Unit {
    override fun invoke(post: AlreNorPostWithUserDB) {
        storage.database.runInTransaction(
            AgendaWriteTask(post, storage)
        )
    }
}
