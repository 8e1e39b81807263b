package requests

/** One page of a thread's comments, older than the cursor (null: the newest page). */
open class LoadCommentsPageRequest(componentId: Int, eventId: Int, channelId: Int, threadId: Int, @JvmField val cursor: Long?) : ThreadRequest(componentId, eventId, channelId, threadId) {
    /** The cursor under the name the storage's save step reads: comments created before this time. */
    val createdBefore: Long? get() = cursor
}
