package requests

/** One thread of a social wall channel. */
open class ThreadRequest(componentId: Int, eventId: Int, channelId: Int, @JvmField val threadId: Int) : ChannelRequest(componentId, eventId, channelId)
