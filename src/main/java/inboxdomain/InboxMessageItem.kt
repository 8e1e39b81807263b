package inboxdomain

import com.quaderel.domain.inbox.InboxMessagesMetaDomainModel

/**
 * A page of messages' paging result as the inbox storage builds it: the page's cursor
 * [timestamp]; [more] tells that older messages remain (the page is not the last).
 */
class InboxMessageItem(timestamp: Long?, more: Boolean) : InboxMessagesMetaDomainModel(timestamp, !more)
