package requests

/** One page of a channel's threads from the platform, created before the cursor time (null: the newest page). */
open class LoadThreadsPageRequest(componentId: Int, eventId: Int, channelId: Int, @JvmField val createdBefore: Long?) : ChannelRequest(componentId, eventId, channelId)
