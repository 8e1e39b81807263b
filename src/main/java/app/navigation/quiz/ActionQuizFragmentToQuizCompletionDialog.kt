/*
 * Builds the navigation request from the quiz screen to the quiz completion dialog, carrying the
 * quiz id, its result and the event colors. The arguments getter fills a fresh Bundle in a fixed
 * order: the int id, then the result, then the colors. The result and the colors are each stored
 * through putParcelable or putSerializable, depending on what their declared class implements.
 */
package app.navigation.quiz

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.quaderel.domain.event.model.EventColorsDomainModel
import com.quaderel.domain.quiz.model.QuizResultDomainModel
import com.quaderel.kongresmeblarstwa.R
import java.io.Serializable

data class ActionQuizFragmentToQuizCompletionDialog(
    val quizId: Int,
    val quizResult: QuizResultDomainModel,
    val eventColors: EventColorsDomainModel
) : NavDirections {
    override val actionId = R.id.action_quizFragment_to_quizCompletionDialog

    override val arguments: Bundle
        get() {
            val result = Bundle()
            // The id is a primitive, so it needs no interface check and is written first. It is
            // written even when a later check throws.
            result.putInt("quiz_id", quizId)
            if (Parcelable::class.java.isAssignableFrom(QuizResultDomainModel::class
                            .java)) {
                result.putParcelable("quiz_result", quizResult as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(QuizResultDomainModel::class
                            .java)) {
                result.putSerializable("quiz_result", quizResult as Serializable)
            } else {
                throw UnsupportedOperationException(QuizResultDomainModel::class.java.name
                        + " must implement Parcelable or Serializable or must be an" +
                        " Enum.")
            }
            // A throw here discards the partly filled Bundle, including the id and the result
            // already put into it.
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
