package requests

/** Whether the user likes the thread (true) or takes the like back. */
class ThreadLikeStatusRequest(componentId: Int, eventId: Int, channelId: Int, threadId: Int, @JvmField val isLiked: Boolean) : ThreadRequest(componentId, eventId, channelId, threadId)
