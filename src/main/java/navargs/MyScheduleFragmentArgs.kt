/*
 * Moves the schedule screen's event and agenda component ids into and out of a bundle under the
 * same two keys, so fromBundle reads back what toBundle wrote.
 */
package navargs

import android.os.Bundle
import androidx.navigation.NavArgs

/** The arguments of my schedule's screen: the event and its agenda component. */
data class MyScheduleFragmentArgs(val eventId: Int, val componentId: Int) : NavArgs {

    fun toBundle(): Bundle = Bundle().apply {
        putInt("event_id", eventId)
        putInt("component_id", componentId)
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): MyScheduleFragmentArgs {
            require(bundle.containsKey("event_id")) { "Required argument \"event_id\" is missing" }
            // Without "component_id", the component id becomes -1.
            return MyScheduleFragmentArgs(bundle.getInt("event_id"), bundle.getInt("component_id", -1))
        }
    }
}
