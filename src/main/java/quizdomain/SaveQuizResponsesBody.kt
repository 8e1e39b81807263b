package quizdomain

/**
 * The user's answers to one quiz question as they stand (QuizStorage.saveQuizResponses): they
 * replace the question's stored responses (an empty list clears them). [quizId] is the question's
 * id, as the callers name it; [quizResponses] are quiz.QuizAnswerEvent values (the answer chosen,
 * with the typed text of a text answer). The question screen hands it over as quiz.QuizResponse.
 */
open class SaveQuizResponsesBody(
    @JvmField val quizId: Int,
    @JvmField val quizResponses: List<*>
) {
    override fun equals(other: Any?): Boolean =
        other is SaveQuizResponsesBody && other.quizId == quizId && other.quizResponses == quizResponses

    override fun hashCode(): Int = quizId * 31 + quizResponses.hashCode()

    override fun toString(): String = "${javaClass.simpleName}(quizId=$quizId, quizResponses=$quizResponses)"
}
