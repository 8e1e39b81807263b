package requests

/** One channel of a social wall component of an event. */
open class ChannelRequest(componentId: Int, eventId: Int, @JvmField val channelId: Int) : FeedWallRequest(eventId, componentId)
