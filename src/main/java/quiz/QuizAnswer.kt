package quiz

import com.quaderel.domain.quiz.QuizQuestionModeDomainModel

/**
 * One answer that a quiz question offers: its [text], whether it is a correct one, and its [mode]
 * (a choice, or a field for typed text).
 */
data class QuizAnswer(
    @JvmField val id: Int,
    @JvmField val questionId: Int,
    @JvmField val text: String,
    @JvmField val isCorrect: Boolean,
    @JvmField val mode: QuizQuestionModeDomainModel,
    @JvmField val order: Int
)
