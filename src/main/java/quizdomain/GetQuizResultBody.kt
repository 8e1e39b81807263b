package quizdomain

/**
 * The result of one quiz for a user (QuizStorage.getQuizResult): the stored result when fromCache,
 * else the platform's. The quiz screen builds it as ao.GetQuizResultDomainBody, in this argument order.
 */
open class GetQuizResultBody(
    @JvmField val quizId: Int,
    @JvmField val userId: Int,
    @JvmField val surveyId: Int,
    @JvmField val fromCache: Boolean
) {
    override fun equals(other: Any?): Boolean = other is GetQuizResultBody && other.quizId == quizId &&
        other.userId == userId && other.surveyId == surveyId && other.fromCache == fromCache

    override fun hashCode(): Int = ((quizId * 31 + userId) * 31 + surveyId) * 31 + fromCache.hashCode()

    override fun toString(): String =
        "${javaClass.simpleName}(quizId=$quizId, userId=$userId, surveyId=$surveyId, fromCache=$fromCache)"
}
