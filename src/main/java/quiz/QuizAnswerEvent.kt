package quiz

/**
 * The user's response to one answer of a question: the answer chosen ([answerId], also read as
 * [quizAnswerId]) and, for a text answer, the typed [text].
 */
open class QuizAnswerEvent(@JvmField val answerId: Int, @JvmField val text: String?) {
    @JvmField
    val quizAnswerId: Int = answerId

    override fun equals(other: Any?): Boolean = other is QuizAnswerEvent && other.answerId == answerId && other.text == text

    override fun hashCode(): Int = answerId * 31 + (text?.hashCode() ?: 0)

    override fun toString(): String = "QuizAnswerEvent(answerId=$answerId, text=$text)"
}
