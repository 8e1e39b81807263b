package quizmodels

import com.quaderel.domain.quiz.QuizQuestionModeDomainModel

/**
 * One question of a quiz as the question screen shows it: its [title], how it is answered
 * ([type], also read as [mode]) and its answers in order, each with the user's response (null:
 * not chosen). quiz.QuizQuestion is the same question under the name the view model uses
 * (quizmodel.QuizQuestion the storage's).
 */
open class QuizQuestion(
    @JvmField val id: Int,
    @JvmField val quizId: Int,
    @JvmField val order: Int,
    @JvmField val title: String,
    @JvmField val type: QuizQuestionModeDomainModel,
    @JvmField val answers: LinkedHashMap<quiz.QuizAnswer, quiz.QuizAnswerEvent?>
) {
    val mode: QuizQuestionModeDomainModel get() = type

    override fun equals(other: Any?): Boolean = other is QuizQuestion && other.id == id && other.quizId == quizId &&
        other.order == order && other.title == title && other.type == type && other.answers == answers

    override fun hashCode(): Int = ((id * 31 + quizId) * 31 + title.hashCode()) * 31 + answers.hashCode()

    override fun toString(): String = "QuizQuestion(id=$id, quizId=$quizId, title=$title, type=$type, answers=$answers)"
}
