package agenda

import android.os.Bundle
import androidx.navigation.NavDirections
import com.quaderel.kongresmeblarstwa.R

/** From the agenda to the session [sessionId] of the agenda [componentId] (SessionFragmentArgs' keys). */
data class AgendaScheduleDirection(
    val eventId: Int,
    val componentId: Int,
    val sessionId: Int,
    val deepLinkId: String?
) : NavDirections {
    override val actionId: Int = R.id.action_global_sessionFragment
    override val arguments: Bundle
        get() = Bundle().apply {
            putInt("event_id", eventId)
            putInt("component_id", componentId)
            putInt("session_id", sessionId)
            putString("deep_link", deepLinkId)
        }
}
