package quizdomain

/**
 * Which stored quizzes of a component to watch (QuizStorage.observeQuizzes): the completed or the
 * open ones, of the given modes (an empty list matches none). The quiz screen builds it as
 * ao.ObserveQuizzesDomainBody, in this argument order.
 */
open class ObserveQuizzesBody(
    @JvmField val isCompleted: Boolean,
    @JvmField val componentId: Int,
    @JvmField val modes: List<*>
) {
    override fun equals(other: Any?): Boolean = other is ObserveQuizzesBody && other.isCompleted == isCompleted &&
        other.componentId == componentId && other.modes == modes

    override fun hashCode(): Int = (isCompleted.hashCode() * 31 + componentId) * 31 + modes.hashCode()

    override fun toString(): String =
        "${javaClass.simpleName}(isCompleted=$isCompleted, componentId=$componentId, modes=$modes)"
}
