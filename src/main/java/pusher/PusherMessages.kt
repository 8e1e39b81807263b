package pusher

import com.quaderel.app.ui.pusher.PusherMessageModel

/** A live update of a component, under the name the mapper gives it. */
typealias PusherMessage = PusherMessageModel

/** Something of a component changed (no more specific kind). */
typealias ComponentUpdateMessage = com.quaderel.app.ui.pusher.ComponentUpdateMessage

/** A survey/quiz question of the component was deleted. */
class SurveyQuestionDestroyedMessage(componentId: Int, @JvmField val questionId: Int) : PusherMessageModel(componentId) {
    override fun equals(other: Any?) =
        other is SurveyQuestionDestroyedMessage && other.componentId == componentId && other.questionId == questionId
    override fun hashCode() = 31 * componentId + questionId
    override fun toString() = "SurveyQuestionDestroyedMessage(componentId=$componentId, questionId=$questionId)"

    /** The component's id (the quiz screen's name for it). */
    val id: Int get() = componentId

    /** The deleted quiz's id (the quiz screen's name for it). */
    val quizId: Int get() = questionId
}

/** A survey/quiz question of the component was created or changed. */
class SurveyQuestionUpdatedMessage(componentId: Int) : PusherMessageModel(componentId) {
    override fun equals(other: Any?) = other is SurveyQuestionUpdatedMessage && other.componentId == componentId
    override fun hashCode() = componentId
    override fun toString() = "SurveyQuestionUpdatedMessage(componentId=$componentId)"
}

/** An agenda session of the component was deleted. */
class AgendaSessionDestroyedMessage(componentId: Int, @JvmField val sessionId: Int) : PusherMessageModel(componentId) {
    override fun equals(other: Any?) =
        other is AgendaSessionDestroyedMessage && other.componentId == componentId && other.sessionId == sessionId
    override fun hashCode() = 31 * componentId + sessionId
    override fun toString() = "AgendaSessionDestroyedMessage(componentId=$componentId, sessionId=$sessionId)"
}

/** An agenda session of the component was created or changed. */
class AgendaSessionUpdatedMessage(componentId: Int, @JvmField val sessionId: Int) : PusherMessageModel(componentId) {
    override fun equals(other: Any?) =
        other is AgendaSessionUpdatedMessage && other.componentId == componentId && other.sessionId == sessionId
    override fun hashCode() = 31 * componentId + sessionId
    override fun toString() = "AgendaSessionUpdatedMessage(componentId=$componentId, sessionId=$sessionId)"
}

/** A feed-wall channel of the component was deleted. */
class ChannelDestroyedMessage(componentId: Int, @JvmField val channelId: Int) : PusherMessageModel(componentId) {
    override fun equals(other: Any?) =
        other is ChannelDestroyedMessage && other.componentId == componentId && other.channelId == channelId
    override fun hashCode() = 31 * componentId + channelId
    override fun toString() = "ChannelDestroyedMessage(componentId=$componentId, channelId=$channelId)"
}

/** A feed-wall channel of the component was created or changed. */
class ChannelUpdatedMessage(componentId: Int) : PusherMessageModel(componentId), PusherMessageModel.ComponentUpdated {
    override val id: Int get() = componentId

    override fun equals(other: Any?) = other is ChannelUpdatedMessage && other.componentId == componentId
    override fun hashCode() = componentId
    override fun toString() = "ChannelUpdatedMessage(componentId=$componentId)"
}

/** A thread of a feed-wall channel was deleted. */
class ThreadDestroyedMessage(componentId: Int, @JvmField val channelId: Int, @JvmField val threadId: Int) :
    PusherMessageModel(componentId), PusherMessageModel.ThreadDeleted {
    override val id: Int get() = threadId

    override fun equals(other: Any?) = other is ThreadDestroyedMessage && other.componentId == componentId &&
        other.channelId == channelId && other.threadId == threadId
    override fun hashCode() = (31 * componentId + channelId) * 31 + threadId
    override fun toString() = "ThreadDestroyedMessage(componentId=$componentId, channelId=$channelId, threadId=$threadId)"
}

/** A thread of a feed-wall channel was created or changed ([threadId]: 0 when the update names none; not compared). */
class ThreadUpdatedMessage @JvmOverloads constructor(
    componentId: Int,
    @JvmField val channelId: Int,
    @JvmField val threadId: Int = 0
) : PusherMessageModel(componentId), PusherMessageModel.ThreadCreated {
    override val id: Int get() = threadId

    override fun equals(other: Any?) =
        other is ThreadUpdatedMessage && other.componentId == componentId && other.channelId == channelId
    override fun hashCode() = 31 * componentId + channelId
    override fun toString() = "ThreadUpdatedMessage(componentId=$componentId, channelId=$channelId)"
}

/** A comment of a feed-wall thread was deleted. */
class CommentDestroyedMessage(
    componentId: Int,
    @JvmField val channelId: Int,
    @JvmField val threadId: Int,
    @JvmField val commentId: Int
) : PusherMessageModel(componentId), PusherMessageModel.CommentDeleted {
    override val id: Int get() = commentId

    override fun equals(other: Any?) = other is CommentDestroyedMessage && other.componentId == componentId &&
        other.channelId == channelId && other.threadId == threadId && other.commentId == commentId
    override fun hashCode() = ((31 * componentId + channelId) * 31 + threadId) * 31 + commentId
    override fun toString() =
        "CommentDestroyedMessage(componentId=$componentId, channelId=$channelId, threadId=$threadId, commentId=$commentId)"
}

/** A comment of a feed-wall thread was created or changed. */
class CommentUpdatedMessage(componentId: Int, override val channelId: Int, @JvmField val threadId: Int) :
    PusherMessageModel(componentId), PusherMessageModel.CommentCreated, PusherMessageModel.CommentUpdated {
    override val id: Int get() = threadId

    override fun equals(other: Any?) = other is CommentUpdatedMessage && other.componentId == componentId &&
        other.channelId == channelId && other.threadId == threadId
    override fun hashCode() = (31 * componentId + channelId) * 31 + threadId
    override fun toString() = "CommentUpdatedMessage(componentId=$componentId, channelId=$channelId, threadId=$threadId)"
}
