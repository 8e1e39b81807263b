package requests

/** The social wall component whose channels are watched. */
class ChannelsRequest(@JvmField val componentId: Int)
