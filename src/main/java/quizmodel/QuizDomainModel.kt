package quizmodel

import com.quaderel.domain.quiz.QuizModeDomainModel
import java.io.Serializable

/**
 * One quiz or survey of a component (from the stored quiz row and its answer counter):
 * [questionCount] questions, [completedCount] of them answered by this user.
 */
data class QuizDomainModel(
    @JvmField val id: Int,
    @JvmField val componentId: Int,
    @JvmField val order: Int,
    @JvmField val title: String,
    @JvmField val mode: QuizModeDomainModel,
    @JvmField val visibleResults: Boolean,
    @JvmField val questionCount: Int,
    @JvmField val completedCount: Int,
    @JvmField val isCompleted: Boolean,
    @JvmField val isLoginRequired: Boolean,
    @JvmField val isFilled: Boolean,
    @JvmField val updatedAt: Long
) : Serializable {
    /** Only signed-in users may open it. */
    @JvmField val isLocked: Boolean = isLoginRequired

    /** The same, as the quiz list screen reads it. */
    val locked: Boolean get() = isLoginRequired

    /** Every question is answered and the answers are not sent yet. */
    @JvmField val canSubmit: Boolean = isFilled && !isCompleted
}
