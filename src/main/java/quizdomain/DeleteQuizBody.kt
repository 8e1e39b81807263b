package quizdomain

/** The quiz to delete from the store (QuizStorage.deleteQuiz); the quiz screen builds it as ao.DeleteQuizDomainBody. */
open class DeleteQuizBody(@JvmField val quizId: Int) {
    override fun equals(other: Any?): Boolean = other is DeleteQuizBody && other.quizId == quizId

    override fun hashCode(): Int = quizId

    override fun toString(): String = "${javaClass.simpleName}(quizId=$quizId)"
}
