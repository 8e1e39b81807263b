package directions

import android.os.Bundle
import androidx.navigation.NavDirections
import com.quaderel.kongresmeblarstwa.R

/**
 * The attendee list of an event (AttendeesFragmentArgs reads these): its title, and the user tag
 * whose attendees are shown first filtered (-1: no filter).
 */
fun attendeesDirections(
    eventId: Int,
    componentId: Int = -1,
    title: String? = null,
    deepLink: String? = null,
    sessionId: Int = -1,
    userTagIdToFilter: Int = -1
): NavDirections = object : NavDirections {
    override val actionId: Int = R.id.action_global_attendeesFragment

    override val arguments: Bundle
        get() = Bundle().apply {
            putInt("event_id", eventId)
            putInt("component_id", componentId)
            putString("toolbar_title", title)
            putString("deep_link", deepLink)
            putInt("session_id", sessionId)
            putInt("initial_filter_id", userTagIdToFilter)
        }
}
