/*
 * Navigation request from the quiz screen to the survey completion dialog, holding the survey id
 * and the event colors. Each read of arguments creates a new Bundle, writes the id as an int and
 * then stores the colors under one key through the matching interface.
 */
package app.navigation.quiz

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.quaderel.domain.event.model.EventColorsDomainModel
import com.quaderel.kongresmeblarstwa.R
import java.io.Serializable

data class ActionQuizFragmentToSurveyCompletionDialog(
    val surveyId: Int,
    val eventColors: EventColorsDomainModel
) : NavDirections {
    override val actionId = R.id.action_quizFragment_to_surveyCompletionDialog

    override val arguments: Bundle
        get() {
            val result = Bundle()
            result.putInt("survey_id", surveyId)
            // The branch is fixed by the colors class itself rather than by the value passed in,
            // so every call takes the same path.
            if (Parcelable::class.java.isAssignableFrom(EventColorsDomainModel::class
                            .java)) {
                result.putParcelable("event_colors", eventColors as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(EventColorsDomainModel::class
                            .java)) {
                result.putSerializable("event_colors", eventColors as Serializable)
            } else {
                throw UnsupportedOperationException(EventColorsDomainModel::class.java.name
                        + " must implement Parcelable or Serializable or must be an" +
                        " Enum.")
            }
            return result
        }
}
