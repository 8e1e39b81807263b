package requests

/** A comment's new text. */
class EditCommentRequest(componentId: Int, eventId: Int, channelId: Int, threadId: Int, commentId: Int, @JvmField val text: String) : CommentRequest(componentId, eventId, channelId, threadId, commentId)
