package directions

import android.os.Bundle
import androidx.navigation.NavDirections
import com.quaderel.domain.component.model.ComponentDomainModel
import com.quaderel.kongresmeblarstwa.R

/**
 * The side menu opens a survey / quiz component (the quiz list), with an optional deep link (a quiz to open).
 */
data class ActionGlobalSurveyQuizFragment(
    val component: ComponentDomainModel,
    val deepLink: String?
) : NavDirections {
    override val actionId: Int = R.id.action_global_quizFragment

    override val arguments: Bundle
        get() = Bundle().apply {
            putSerializable("component", component)
            putString("deep_link", deepLink)
        }
}
