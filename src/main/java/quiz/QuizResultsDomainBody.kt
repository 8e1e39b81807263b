package quiz

/**
 * The arguments of one REST call of ApiService (RestApiManager reads them): the result of one quiz
 * of an event's survey/quiz component. The quiz storage's steps take it as quizmodel.QuizResultRequest,
 * a subclass. Two requests are equal when all three values are.
 */
open class QuizResultsDomainBody(
    @JvmField val eventId: Int,
    @JvmField val componentId: Int,
    @JvmField val quizId: Int
) {
    operator fun component1(): Int = eventId
    operator fun component2(): Int = componentId
    operator fun component3(): Int = quizId

    override fun equals(other: Any?): Boolean = other is QuizResultsDomainBody && other.eventId == eventId &&
        other.componentId == componentId && other.quizId == quizId

    override fun hashCode(): Int = (eventId * 31 + componentId) * 31 + quizId

    override fun toString(): String = "QuizResultsDomainBody(eventId=$eventId, componentId=$componentId, quizId=$quizId)"
}
