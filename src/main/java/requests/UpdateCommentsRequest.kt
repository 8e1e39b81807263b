package requests

/** The thread whose comments are fetched again. */
open class UpdateCommentsRequest(componentId: Int, eventId: Int, channelId: Int, threadId: Int) : ThreadRequest(componentId, eventId, channelId, threadId)
