package requests

/** The thread screen's request to fetch a thread's changed comments again (pull to refresh). */
class FeedWallCommentsRequest(componentId: Int, eventId: Int, channelId: Int, threadId: Int) : UpdateCommentsRequest(componentId, eventId, channelId, threadId)
