package requests

/** The threads of one channel (kept on this device, refreshed from the platform). */
class FeedWallThreadsRequest(componentId: Int, eventId: Int, channelId: Int) : ChannelRequest(componentId, eventId, channelId)
