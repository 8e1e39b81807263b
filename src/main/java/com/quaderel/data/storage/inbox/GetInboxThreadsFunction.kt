package com.quaderel.data.storage.inbox

import com.quaderel.data.mapper.DomainMapper
import inboxdomain.InboxThreadsMeta

/**
 * Converts a page of threads into the domain paging result.
 */
internal class GetInboxThreadsFunction : (inbox.db.PagedInboxThreadsDB) -> InboxThreadsMeta {

    override fun invoke(result: inbox.db.PagedInboxThreadsDB): InboxThreadsMeta = DomainMapper.toDomainPagedThreads(result)
}
