package directions

import android.os.Bundle
import androidx.navigation.NavDirections
import com.quaderel.kongresmeblarstwa.R

/**
 * The attendees component of an event, opened for a signed-in user from the side menu: the list
 * of the event's attendees under the component's name; [deepLink] names an attendee to open.
 */
data class ComponentDirections(
    val title: String,
    val componentId: Int,
    val eventId: Int,
    val deepLink: String?,
    val sessionId: Int = -1,
    val showSearch: Boolean = true
) : NavDirections {
    override val actionId: Int = R.id.action_global_attendeesFragment

    override val arguments: Bundle
        get() = Bundle().apply {
            putString("toolbar_title", title)
            putInt("component_id", componentId)
            putInt("event_id", eventId)
            putString("deep_link", deepLink)
            putInt("session_id", sessionId)
            putBoolean("show_search", showSearch)
        }

    companion object {
        /**
         * The directions for the component. The last three arguments are those of the compiled
         * default-argument call: two placeholders and the mask of the arguments left at their
         * defaults (16: the session, 32: the search).
         */
        @JvmStatic
        fun createDirections(title: String, componentId: Int, eventId: Int, deepLink: String?,
                             sessionId: Int, showSearch: Int, defaultsMask: Int): NavDirections =
            ComponentDirections(
                title, componentId, eventId, deepLink,
                if (defaultsMask and 16 != 0) -1 else sessionId,
                if (defaultsMask and 32 != 0) true else showSearch != 0
            )
    }
}
