package requests

/** The wall screen's request for one page of a channel's threads, before the last thread's cursor (null: the newest page). */
class FeedWallThreadsPageRequest(eventId: Int, componentId: Int, channelId: Int, lastThreadId: Long?) :
    LoadThreadsPageRequest(componentId, eventId, channelId, lastThreadId)
