/*
 * Saves a fetched list of posts with their users by running a SessionListUpdateTask, built with
 * that list and the query given at construction, inside one database transaction.
 */
package com.quaderel.data.storage.agenda

import app.data.model.AlreNorPostWithUserDB
import sessionlist.SessionListDomainBody as SessionDiscussionQuery
import app.agenda.sync.SessionListUpdateTask

internal class LoadAlreNorPosts1(
    val storage: AgendaStorage,
    val discussionQuery: SessionDiscussionQuery
) : (List<AlreNorPostWithUserDB>) -> Unit {
    override fun invoke(it: List<AlreNorPostWithUserDB>) {
        storage.database.runInTransaction(
            SessionListUpdateTask(storage, it, discussionQuery)
        )
    }
}
