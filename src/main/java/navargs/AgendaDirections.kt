package navargs

import android.os.Bundle
import androidx.navigation.NavDirections
import com.quaderel.kongresmeblarstwa.R

/**
 * From a link to the agenda of event [eventId]: its agenda component [startDayTime] opened at the session
 * [endDayTime] (the names are the link screen's; the agenda opens the session as the side menu's link does).
 */
data class AgendaDirections(
    val eventId: Int,
    val startDayTime: Int,
    val endDayTime: Int,
    val deepLink: String?
) : NavDirections {
    override val actionId: Int = R.id.action_global_agendaFragment

    override val arguments: Bundle
        get() = Bundle().apply {
            putInt("event_id", eventId)
            putInt("component_id", startDayTime)
            putString("session_id", "component/$startDayTime/agenda_component/$endDayTime")
            putString("deep_link", deepLink)
        }
}
