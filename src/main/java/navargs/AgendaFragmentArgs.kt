package navargs

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * The agenda screen's arguments: the event ([id]), whether a link opened it, and the link's session
 * times ("<start>-<end>", null when none).
 */
data class AgendaFragmentArgs(
    val id: Int,
    val fromDeepLink: Boolean = false,
    val sessionTimes: String? = null
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AgendaFragmentArgs {
            require(bundle.containsKey("event_id")) { "Required argument \"event_id\" is missing and does not have an android:defaultValue" }
            return AgendaFragmentArgs(
                bundle.getInt("event_id"),
                bundle.getBoolean("from_deep_link", false),
                bundle.getString("session_times")
            )
        }
    }
}
