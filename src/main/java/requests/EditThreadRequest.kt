package requests

/** A thread's new text, with the id of an uploaded attachment if there is one. */
class EditThreadRequest(componentId: Int, eventId: Int, channelId: Int, threadId: Int, @JvmField val text: String, @JvmField val referenceId: Int?) : ThreadRequest(componentId, eventId, channelId, threadId)
