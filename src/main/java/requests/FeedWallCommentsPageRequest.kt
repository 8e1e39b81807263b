package requests

/** The thread screen's request for one page of comments; the screen passes the cursor before the thread id. */
class FeedWallCommentsPageRequest(componentId: Int, eventId: Int, channelId: Int, cursor: Long?, threadId: Int) : LoadCommentsPageRequest(componentId, eventId, channelId, threadId, cursor)
