package `in`

/** What one loaded page of a thread's messages tells the chat ([com.quaderel.domain.inbox.InboxMessagesMetaDomainModel]), under the name the chat's handlers use. */
typealias InboxMessagesMetaDomainModel = com.quaderel.domain.inbox.InboxMessagesMetaDomainModel
