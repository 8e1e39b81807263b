package requests

/** The comment to delete. */
class DeleteCommentRequest(componentId: Int, eventId: Int, channelId: Int, threadId: Int, commentId: Int) : CommentRequest(componentId, eventId, channelId, threadId, commentId)
