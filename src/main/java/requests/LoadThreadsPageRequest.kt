package requests

/** One page of a channel's threads from the platform (null: the first page). */
class LoadThreadsPageRequest(componentId: Int, eventId: Int, channelId: Int, @JvmField val page: Int?) : ChannelRequest(componentId, eventId, channelId)
