package com.quaderel.data.storage.bralavo

import app.bralavo.model.BralaVoComment
import app.bralavo.model.BralaVoThreadWithUser
import app.velvelix.BralavoDao
import app.velvelix.BralavoLiveDataQuery
import app.velvelix.BralavoQuery
import io.reactivex.Observable

// The wall DAO's calls under the names the storage's Kotlin steps use. BralavoDao's own method names
// do not say what they delete: its thread statement is the comment delete and the other way round
// (see BralavoStatement), so each bridge names the statement by its SQL.

/** Removes one comment (by comment_id). */
internal fun BralavoDao.deleteComment(commentId: Int) = deleteThreadById(commentId)

/** Removes one thread (by thread_id). */
internal fun BralavoDao.deleteThread(threadId: Int) = deleteCommentById(threadId)

/** Sets a thread's like flag (1 or 0) and like counter. */
internal fun BralavoDao.updateLikeStatus(threadId: Int, isLiked: Int, rating: Int) {
    val db = database
    db.assertNotSuspendingTransaction()
    // clearStatement is "UPDATE bralavo_threads SET isLiked = ?, likesCounter = ? WHERE thread_id = ?"
    val statement = clearStatement.acquire()
    statement.bindLong(1, isLiked.toLong())
    statement.bindLong(2, rating.toLong())
    statement.bindLong(3, threadId.toLong())
    db.beginTransaction()
    try {
        statement.executeUpdateDelete()
        db.setTransactionSuccessful()
    } finally {
        db.endTransaction()
        clearStatement.release(statement)
    }
}

/**
 * The threads of a channel, each with its author, its last comment and that comment's author, sticky
 * threads first, then the newest first; a paging source that refreshes when threads, comments or
 * users change.
 */
internal fun BralavoDao.getThreadsForChannel(channelId: Int): BralavoLiveDataQuery {
    val query = h1.RoomSQLiteQuery.b(
        1,
        "SELECT bralavo_threads.*, users.*, bralavo_comments.*, " +
            "commentuser.id AS commentuser_id, commentuser.firstName AS commentuser_firstName, " +
            "commentuser.lastName AS commentuser_lastName, commentuser.qrCode AS commentuser_qrCode, " +
            "commentuser.position AS commentuser_position, commentuser.company AS commentuser_company, " +
            "commentuser.tags AS commentuser_tags, commentuser.pelraVanFilterTags AS commentuser_pelraVanFilterTags, " +
            "commentuser.attachment_id AS commentuser_attachment_id, " +
            "commentuser.attachment_fileUrl AS commentuser_attachment_fileUrl, " +
            "commentuser.attachment_thumbnail200Url AS commentuser_attachment_thumbnail200Url, " +
            "commentuser.attachment_thumbnail750Url AS commentuser_attachment_thumbnail750Url, " +
            "commentuser.attachment_contentType AS commentuser_attachment_contentType, " +
            "commentuser.attachment_height AS commentuser_attachment_height, " +
            "commentuser.attachment_width AS commentuser_attachment_width, " +
            "commentuser.attachment_size AS commentuser_attachment_size " +
            "FROM bralavo_threads " +
            "LEFT JOIN users ON users.id = bralavo_threads.thread_user_id " +
            "LEFT JOIN bralavo_comments ON bralavo_comments.comment_id = bralavo_threads.lastCommentId " +
            "LEFT JOIN users AS commentuser ON commentuser.id = bralavo_comments.comment_user_id " +
            "WHERE bralavo_threads.channelId = ? " +
            "ORDER BY bralavo_threads.isSticky DESC, bralavo_threads.createdAt DESC"
    )
    query.c(1, channelId.toLong())
    return BralavoLiveDataQuery(this, query, 0)
}

/** One thread with its author, emitted again whenever threads or users change. */
@Suppress("UNCHECKED_CAST")
internal fun BralavoDao.getThreadWithUser(threadId: Int): Observable<BralaVoThreadWithUser> {
    val query = h1.RoomSQLiteQuery.b(
        1,
        "SELECT * FROM bralavo_threads LEFT JOIN users ON bralavo_threads.thread_user_id = users.id WHERE thread_id = ? LIMIT 1"
    )
    query.c(1, threadId.toLong())
    return h1.b0_2.a(db, false, arrayOf("bralavo_threads", "users"), BralavoQuery(this, query, 3))
        as Observable<BralaVoThreadWithUser>
}

/** A comment's creation time under the name the page steps read. */
internal val BralaVoComment.createdAt: Long get() = createdAtTimestamp
