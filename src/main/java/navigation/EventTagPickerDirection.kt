package navigation

import android.os.Bundle
import androidx.navigation.NavDirections
import com.quaderel.kongresmeblarstwa.R

/** Opens the tag picker of an event, where the user picks the profile tags the event asks for. */
data class EventTagPickerDirection(val eventId: Int) : NavDirections {
    override val actionId: Int = R.id.action_global_eventTagPickerActivity

    override val arguments: Bundle
        get() = Bundle().apply { putInt("event_id", eventId) }
}
