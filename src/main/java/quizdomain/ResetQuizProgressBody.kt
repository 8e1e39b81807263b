package quizdomain

/** The quiz whose stored answers are cleared (QuizStorage.resetQuizProgress); built as ao.ResetQuizProgressDomainBody. */
open class ResetQuizProgressBody(@JvmField val quizId: Int) {
    override fun equals(other: Any?): Boolean = other is ResetQuizProgressBody && other.quizId == quizId

    override fun hashCode(): Int = quizId

    override fun toString(): String = "${javaClass.simpleName}(quizId=$quizId)"
}
