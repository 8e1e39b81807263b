package navargs

import android.os.Bundle
import androidx.navigation.NavDirections
import com.quaderel.kongresmeblarstwa.R

/** From a link to the agenda of event [eventId] at the day times [startDayTime]..[endDayTime]. */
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
            putInt("start_day_time", startDayTime)
            putInt("end_day_time", endDayTime)
            putString("deep_link", deepLink)
        }
}
