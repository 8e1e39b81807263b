package agenda

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * The agenda screen's arguments, as ActionGlobalAgendaFragment gives them: the event, the agenda
 * component, and the deep link that opened it (its session_id, null when none).
 */
data class GeneralScheduleFragmentArgs(
    val eventId: Int,
    val componentId: Int,
    val deepLinkId: String?
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): GeneralScheduleFragmentArgs {
            bundle.classLoader = GeneralScheduleFragmentArgs::class.java.classLoader
            require(bundle.containsKey("event_id")) { "Required argument \"event_id\" is missing and does not have an android:defaultValue" }
            require(bundle.containsKey("component_id")) { "Required argument \"component_id\" is missing and does not have an android:defaultValue" }
            return GeneralScheduleFragmentArgs(bundle.getInt("event_id"), bundle.getInt("component_id"), bundle.getString("session_id"))
        }
    }
}
