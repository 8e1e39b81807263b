package quizdomain

/**
 * The survey/quiz component of an event whose quizzes to load (QuizStorage.loadQuizzes reads it); the
 * component loader builds it as ao.LoadQuizzesDomainBody, a subclass.
 * Two requests are equal when they name the same event and component.
 */
open class LoadQuizzesBody(
    @JvmField val eventId: Int,
    @JvmField val componentId: Int
) {
    operator fun component1(): Int = eventId

    operator fun component2(): Int = componentId

    override fun equals(other: Any?): Boolean =
        other is LoadQuizzesBody && other.eventId == eventId && other.componentId == componentId

    override fun hashCode(): Int = eventId * 31 + componentId

    override fun toString(): String = "${javaClass.simpleName}(eventId=$eventId, componentId=$componentId)"
}
