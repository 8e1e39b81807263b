/*
 * Bundles a quiz id, a quiz result and event colours for the move from the quiz question screen to
 * the quiz completion dialog. The arguments getter writes the id as an int, then writes each model
 * as Parcelable or Serializable according to what its class implements. It throws
 * UnsupportedOperationException when a class implements neither, and a throw on the result model
 * stops before the colours are written.
 */
package app.navigation.quiz2

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.quaderel.domain.event.model.EventColorsDomainModel
import com.quaderel.domain.quiz.model.QuizResultDomainModel
import com.quaderel.kongresmeblarstwa.R
import java.io.Serializable

data class ActionQuizQuestionToQuizCompletion(
    val quizId: Int,
    val quizResult: QuizResultDomainModel,
    val eventColors: EventColorsDomainModel
) : NavDirections {
    /**
     * Names the action in the navigation graph that NavController follows; it does not depend on
     * the constructor values.
     */
    override val actionId: Int = R.id.action_quizQuestionFragment_to_quizCompletionDialog

    override val arguments: Bundle
        @Suppress("UNCHECKED_CAST")
        get() = Bundle().apply {
            // These keys are the only link to the receiving side, so a rename must be matched
            // wherever the bundle is read.
            putInt("quiz_id", quizId)
            if (Parcelable::class.java.isAssignableFrom(QuizResultDomainModel::class.java)) {
                putParcelable("quiz_result", quizResult as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(QuizResultDomainModel::class.java)) {
                putSerializable("quiz_result", quizResult as Serializable)
            } else {
                throw UnsupportedOperationException(QuizResultDomainModel::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            if (Parcelable::class.java.isAssignableFrom(EventColorsDomainModel::class.java)) {
                putParcelable("event_colors", eventColors as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(EventColorsDomainModel::class.java)) {
                putSerializable("event_colors", eventColors as Serializable)
            } else {
                throw UnsupportedOperationException(EventColorsDomainModel::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
        }

    override fun toString(): String =
        "ActionQuizQuestionFragmentToQuizCompletionDialog(quizId=$quizId, quizResult=$quizResult, eventColors=$eventColors)"
}
