package commentlist

import app.comment.CommentSendState

/** One changed field of a comment row (the comment list's partial-bind payload). */
typealias UpdateFeedWallCommentUIModel = CommentSendState

/** The screen that hosts the comment list (BralaVoThreadFragment). */
typealias CommentHostCallbacks = solmetix.CommentOptionsHolder

/** The comment's text changed. */
class Message(@JvmField val message: String) : CommentSendState() {
    override fun equals(other: Any?): Boolean = other is Message && other.message == message

    override fun hashCode(): Int = message.hashCode()

    override fun toString(): String = "Message(message=$message)"
}

/** The comment's date changed (epoch milliseconds). */
class CommentDate(@JvmField val date: Long) : CommentSendState() {
    override fun equals(other: Any?): Boolean = other is CommentDate && other.date == date

    override fun hashCode(): Int = date.hashCode()

    override fun toString(): String = "CommentDate(date=$date)"
}
