/*
 * Rebuilds the moderator screen's arguments from a navigation bundle: "component" must be present
 * and non-null, while "deep_link" and "message_id" are optional strings that become null when
 * their keys are absent.
 */
package moderatorscreen

import android.os.Bundle
import androidx.navigation.NavArgs
import com.quaderel.domain.component.model.ComponentDomainModel

/** Navigation arguments of the moderator screen: its component (required) and an optional deep link. */
data class ModeratorNavArgs(
    val component: ComponentDomainModel,
    val deepLink: String?,
    val messageId: String? = null
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ModeratorNavArgs {
            // The class loader is set before any read so that getSerializable can resolve the
            // app's ComponentDomainModel class.
            bundle.classLoader = ModeratorNavArgs::class.java.classLoader
            // A key that is present but holds null passes this check and then fails the next one,
            // each with its own IllegalArgumentException.
            require(bundle.containsKey("component")) { "Required argument \"component\" is missing and does not have an android:defaultValue" }
            val component = requireNotNull(bundle.getSerializable("component") as ComponentDomainModel?) {
                "Argument \"component\" is marked as non-null but was passed a null value."
            }
            return ModeratorNavArgs(
                component,
                if (bundle.containsKey("deep_link")) bundle.getString("deep_link") else null,
                if (bundle.containsKey("message_id")) bundle.getString("message_id") else null
            )
        }
    }
}
