package requests

/** One comment of a thread. */
open class CommentRequest(componentId: Int, eventId: Int, channelId: Int, threadId: Int, @JvmField val commentId: Int) : ThreadRequest(componentId, eventId, channelId, threadId)
