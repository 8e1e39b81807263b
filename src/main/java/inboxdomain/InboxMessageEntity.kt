package inboxdomain

/** A message of a thread as it is stored on this device (the one to send again after a failure). */
class InboxMessageEntity(
    @JvmField val messageId: Int,
    @JvmField val tempId: String?,
    @JvmField val message: String,
    @JvmField val createdAt: String,
    @JvmField val threadId: Int
)
