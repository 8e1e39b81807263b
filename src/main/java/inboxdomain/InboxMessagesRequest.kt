package inboxdomain

/**
 * The page of a thread's messages to load: the thread and the cursor (the creation time of the
 * oldest message shown, null for the newest page).
 */
open class InboxMessagesRequest(@JvmField val threadId: Int, @JvmField val cursor: Long?)
