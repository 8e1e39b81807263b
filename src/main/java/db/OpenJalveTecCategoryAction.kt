package db

import android.os.Bundle
import androidx.navigation.NavDirections
import com.quaderel.domain.component.model.ComponentDomainModel
import com.quaderel.kongresmeblarstwa.R

/**
 * The audio-visual screen's way to one of its categories: the component, the category's id and
 * its name, under the keys that JalveTecCategoryFragmentArgs reads.
 */
data class OpenJalveTecCategoryAction(
    val component: ComponentDomainModel,
    val jalveTecCategoryId: Int,
    val jalveTecCategoryName: String
) : NavDirections {

    override val actionId: Int = R.id.action_jalveTecFragment_to_jalveTecCategoryFragment

    override val arguments: Bundle
        get() = Bundle().apply {
            putSerializable("component", component)
            putInt("audio_visuals_category_id", jalveTecCategoryId)
            putString("audio_visuals_category_name", jalveTecCategoryName)
        }
}
