package directions

import android.os.Bundle
import androidx.navigation.NavDirections
import com.quaderel.kongresmeblarstwa.R

/**
 * The side menu opens an agenda component of an event; [sessionId] (a deep link's session) opens
 * that session once the agenda is shown, [fromDeepLink] tells that the agenda was opened by a link.
 */
data class ActionGlobalAgendaFragment(
    val eventId: Int,
    val componentId: Int,
    val sessionId: String?,
    val fromDeepLink: Boolean
) : NavDirections {
    override val actionId: Int = R.id.action_global_agendaFragment

    override val arguments: Bundle
        get() = Bundle().apply {
            putInt("event_id", eventId)
            putInt("component_id", componentId)
            putString("session_id", sessionId)
            putBoolean("from_deep_link", fromDeepLink)
        }
}
