package inboxtasks

import com.quaderel.data.storage.inbox.InboxStorage
import com.quaderel.data.storage.inbox.insertAll
import inbox.db.InboxMessageDB
import inbox.db.InboxThreadDB
import inbox.db.InboxThreadUserJoinDB
import inbox.db.InboxThreadWithUsersAndMessageDB
import inbox.db.PagedInboxThreadsDB
import app.db.user.UserDB
import inboxmodel.ThreadParticipant

/**
 * Stores what the platform answered about threads, run inside one database transaction: the users
 * first, then the threads, their user joins and their messages. [kind] tells the answers apart:
 * 0 a created thread, 1 a fetched thread, 2 the thread found for a set of users (each one
 * thread with its users and message), 3 a page of threads.
 */
class InboxSaveRunnable(
    private val storage: InboxStorage,
    private val data: Any,
    private val kind: Int
) : Runnable {

    override fun run() {
        when (kind) {
            3 -> {
                val page = data as PagedInboxThreadsDB
                save(page.threads, page.users, page.inboxThreadUserJoins, page.messages)
            }
            else -> {
                val thread = data as InboxThreadWithUsersAndMessageDB
                save(listOf(thread.thread), thread.users, thread.inboxThreadUserJoins, listOfNotNull(thread.message))
            }
        }
    }

    private fun save(threads: List<InboxThreadDB>, users: List<UserDB>, joins: List<InboxThreadUserJoinDB>,
                     messages: List<InboxMessageDB>) {
        storage.userDao.insertAll(users)
        storage.inboxDao.upsertAll(threads)
        // A thread's participants as the app keeps them are the others (InboxStorage.filterOutCurrentUser): the
        // conversation's partner, whom its screen shows and calls, is read from these joins.
        val others = InboxStorage.filterOutCurrentUser(storage, joins.map { ThreadParticipant(it.userId) })
            .map { (it as ThreadParticipant).uuid }
        storage.joinDao.upsertThreads(ArrayList(joins.filter { it.userId in others }))
        storage.messageDao.insertAll(messages)
    }
}
