package admin.panel

import android.os.Bundle
import androidx.navigation.NavDirections
import com.quaderel.domain.component.model.ComponentDomainModel
import com.quaderel.kongresmeblarstwa.R
import java.io.Serializable

/** The admin panel's way to the session check-in, which lists the sessions of [component]. */
data class ShowComponentAction(
    val component: ComponentDomainModel
) : NavDirections {
    override val actionId: Int = R.id.action_adminPanelFragment_to_norvoBexFragment

    override val arguments: Bundle
        get() = Bundle().apply { putSerializable("component", component as Serializable) }
}
