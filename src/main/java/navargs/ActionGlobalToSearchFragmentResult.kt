package navargs

import android.os.Bundle
import androidx.navigation.NavDirections
import com.quaderel.kongresmeblarstwa.R

/** To the session [sessionId] of the agenda [componentId] that a search found (SessionFragmentArgs' keys). */
data class ActionGlobalToSearchFragmentResult(
    val eventId: Int,
    val componentId: Int,
    val sessionId: Int,
    val deepLink: String?
) : NavDirections {
    override val actionId: Int = R.id.action_global_sessionFragment
    override val arguments: Bundle
        get() = Bundle().apply {
            putInt("event_id", eventId)
            putInt("component_id", componentId)
            putInt("session_id", sessionId)
            putString("deep_link", deepLink)
        }
}
