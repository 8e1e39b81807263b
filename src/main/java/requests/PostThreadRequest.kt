package requests

/** A new thread's text for a channel, with the id of an uploaded attachment if there is one. */
class PostThreadRequest(componentId: Int, eventId: Int, channelId: Int, @JvmField val text: String, @JvmField val referenceId: Int?) : ChannelRequest(componentId, eventId, channelId)
