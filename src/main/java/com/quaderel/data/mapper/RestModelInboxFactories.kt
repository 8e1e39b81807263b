/*
 * Builds the stored inbox thread rows under RestModelMapper's argument order, moving the last
 * message to the end and copying the lists into new ArrayLists.
 */
package com.quaderel.data.mapper

import app.db.user.UserDB
import inbox.db.InboxMessageDB
import inbox.db.InboxThreadDB
import inbox.db.InboxThreadUserJoinDB
import inbox.db.InboxThreadWithUsersAndMessageDB
import inbox.db.PagedInboxThreadsDB

// The stored inbox rows under RestModelMapper's argument names (see RestModelFactories.kt).

internal fun InboxThreadUserJoinDB(threadId: Int, userId: String) = InboxThreadUserJoinDB(threadId, userId)

/**
 * lastMessage comes second here but last in the constructor. The users and join rows are copied.
 */
internal fun InboxThreadWithUsersAndMessageDB(
    thread: InboxThreadDB, lastMessage: InboxMessageDB, users: List<UserDB>, userThreads: List<InboxThreadUserJoinDB>
) = InboxThreadWithUsersAndMessageDB(thread, ArrayList(users), ArrayList(userThreads), lastMessage)

/**
 * The four lists are copied, so later changes to the caller's lists do not reach the page; more
 * stays last.
 */
internal fun PagedInboxThreadsDB(
    threads: List<InboxThreadDB>, messages: List<InboxMessageDB>, users: List<UserDB>,
    usersThreads: List<InboxThreadUserJoinDB>, more: Boolean
) = PagedInboxThreadsDB(ArrayList(threads), ArrayList(messages), ArrayList(users), ArrayList(usersThreads), more)
