package bodies

/** The quiz, by id, whose result the quiz sync (app.quiz2.QuizCleanupTask) stores and marks completed. */
open class QuizResultBody(@JvmField val quizId: Int) {
    override fun equals(other: Any?): Boolean = other is QuizResultBody && other.quizId == quizId

    override fun hashCode(): Int = quizId

    override fun toString(): String = "QuizResultBody(quizId=$quizId)"
}
