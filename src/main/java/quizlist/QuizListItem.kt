package quizlist

import com.quaderel.domain.quiz.QuizModeDomainModel
import quizmodel.QuizDomainModel

/** One row of the quiz list; [showSection] puts the header of the quiz's mode above it (first of its mode). */
data class QuizListItem(@JvmField val quiz: QuizDomainModel, @JvmField val showSection: Boolean) {
    @JvmField val id: Int = quiz.id
    @JvmField val isQuiz: Boolean = quiz.mode == QuizModeDomainModel.QUIZZES
}
