package requests

/** The thread screen's request for one thread (the view model's organizationId is the wall's component id). */
class FeedWallThreadRequest(componentId: Int, eventId: Int, channelId: Int, threadId: Int) : ThreadRequest(componentId, eventId, channelId, threadId)
