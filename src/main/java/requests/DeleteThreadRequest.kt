package requests

/** The thread to delete. */
class DeleteThreadRequest(componentId: Int, eventId: Int, channelId: Int, threadId: Int) : ThreadRequest(componentId, eventId, channelId, threadId)
