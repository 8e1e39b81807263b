package navigation

import android.os.Bundle
import androidx.navigation.NavDirections
import com.quaderel.domain.component.model.ComponentDomainModel
import com.quaderel.kongresmeblarstwa.R

/**
 * A signed-in user opens the QR code component (the user's own code and the scanner), with an optional deep link.
 */
data class ActionGlobalGeneralFragment(
    val component: ComponentDomainModel,
    val deepLink: String?
) : NavDirections {
    override val actionId: Int = R.id.action_global_qrCodeFragment

    override val arguments: Bundle
        get() = Bundle().apply {
            putSerializable("component", component)
            putString("deep_link", deepLink)
        }
}
