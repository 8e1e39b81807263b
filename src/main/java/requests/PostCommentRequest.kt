package requests

/** A new comment's text for a thread. */
class PostCommentRequest(componentId: Int, eventId: Int, channelId: Int, threadId: Int, @JvmField val text: String) : ThreadRequest(componentId, eventId, channelId, threadId) {
    /** The text under the name the storage's post steps read. */
    val message: String get() = text
}
