/*
 * Holds a survey id and event colours for the move from the quiz question screen to the survey
 * completion dialog, turning them into a Bundle under the keys survey_id and event_colors on each
 * read of arguments.
 */
package app.navigation.quiz2

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.quaderel.domain.event.model.EventColorsDomainModel
import com.quaderel.kongresmeblarstwa.R
import java.io.Serializable

data class ActionQuizQuestionToSurveyCompletion(
    val surveyId: Int,
    val eventColors: EventColorsDomainModel
) : NavDirections {
    override val actionId: Int = R.id.action_quizQuestionFragment_to_surveyCompletionDialog

    override val arguments: Bundle
        @Suppress("UNCHECKED_CAST")
        get() = Bundle().apply {
            putInt("survey_id", surveyId)
            // The same EventColorsDomainModel check appears in the quiz completion and booking
            // popup directions, so a change to how that model is written belongs in all three.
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
        "ActionQuizQuestionFragmentToSurveyCompletionDialog(surveyId=$surveyId, eventColors=$eventColors)"
}
