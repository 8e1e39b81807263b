package requests

/** The channel to remove from this device. */
class DeleteChannelRequest(componentId: Int, eventId: Int, channelId: Int) : ChannelRequest(componentId, eventId, channelId)
