package feedwallrequest

import requests.ChannelRequest

/** The threads of one channel ([requests.FeedWallThreadsRequest]: componentId, eventId, channelId). */
typealias BralaVoThreadsRequest = requests.FeedWallThreadsRequest

/**
 * Whether a channel's threads are stored on this device: only the channel id counts
 * (BralaVoStorage.isChannelDataLoaded counts the stored threads of the channel).
 */
class BralaVoPageRequest(channelId: Int) : ChannelRequest(0, 0, channelId)
