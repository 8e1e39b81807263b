package `in`

/** The page of a thread's messages to load, under the name that the chat's view model builds it by. */
class InboxMessagesRequest(threadId: Int, cursor: Long?) : inboxdomain.InboxMessagesRequest(threadId, cursor)
