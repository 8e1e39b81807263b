package com.quaderel.data.mapper

import app.db.user.UserDB
import com.quaderel.domain.inbox.InboxMessageDomainModel
import com.quaderel.domain.inbox.InboxThreadsMetaDomainModel
import com.quaderel.domain.user.UserDomainModel
import inbox.db.InboxMessageWithUserDB
import inbox.db.PagedInboxThreadsDB

/**
 * The inbox's database-to-domain mappings (DataModelMapper holds the others, and the user mapping
 * that these hand on to).
 */
object DomainMapper {

    @JvmStatic
    fun toUserDomainModel(user: UserDB, groupId: Int?): UserDomainModel = DataModelMapper.toUserDomainModel(user, groupId)

    /** A stored page of threads as the list's paging result: more pages, and the page's last thread (the next cursor). */
    @JvmStatic
    fun toDomainPagedThreads(page: PagedInboxThreadsDB): InboxThreadsMetaDomainModel =
            InboxThreadsMetaDomainModel(page.hasMore, page.threads.lastOrNull()?.threadId)

    @JvmStatic
    fun toDomainMessage(row: InboxMessageWithUserDB): InboxMessageDomainModel = with(row.message) {
        InboxMessageDomainModel(messageId, tempId, message, createdAt, updatedAt, threadId,
                toUserDomainModel(row.user, null), state)
    }
}
