package directions

import android.os.Bundle
import c1.v_2
import com.quaderel.kongresmeblarstwa.R

/**
 * Opens the agenda component [componentId] of event [eventId] at one of its sessions: [eventParams]
 * names it (event, component and agenda-session ids as key/value path segments, in JSON), and
 * [fromDeepLink] tells the agenda to open that session once it is shown.
 */
data class ActionGlobalAgendaSession(
    val eventId: Int,
    val componentId: Int,
    val eventParams: String,
    val fromDeepLink: Boolean
) : v_2 {
    override fun a(): Int = R.id.action_global_agendaFragment

    override val arguments: Bundle
        get() = Bundle().apply {
            putInt("event_id", eventId)
            putInt("component_id", componentId)
            putString("deep_link", eventParams)
            putBoolean("from_deep_link", fromDeepLink)
        }
}
