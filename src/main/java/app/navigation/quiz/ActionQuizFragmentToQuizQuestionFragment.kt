/*
 * Navigation request from the quiz screen to the quiz question fragment. It carries the component
 * together with the quiz id, the title and a flag for whether results are shown. Only the
 * component goes through the Parcelable-then-Serializable check. The other three are primitives or
 * a String and are stored directly after it.
 */
package app.navigation.quiz

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.quaderel.domain.component.model.ComponentDomainModel
import com.quaderel.kongresmeblarstwa.R
import java.io.Serializable

data class ActionQuizFragmentToQuizQuestionFragment(
    val component: ComponentDomainModel,
    val quizId: Int,
    val quizTitle: String,
    val visibleResults: Boolean
) : NavDirections {
    override val actionId = R.id.action_quizFragment_to_quizQuestionFragment

    override val arguments: Bundle
        get() {
            val result = Bundle()
            if (Parcelable::class.java.isAssignableFrom(ComponentDomainModel::class
                            .java)) {
                result.putParcelable("component", component as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(ComponentDomainModel::class
                            .java)) {
                result.putSerializable("component", component as Serializable)
            } else {
                throw UnsupportedOperationException(ComponentDomainModel::class.java.name
                        + " must implement Parcelable or Serializable or must be an" +
                        " Enum.")
            }
            // These puts are reached only if the component was stored. An unsupported component
            // type throws before any of them run.
            result.putInt("quiz_id", quizId)
            result.putString("quiz_title", quizTitle)
            result.putBoolean("visible_results", visibleResults)
            return result
        }
}
