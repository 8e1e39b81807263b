/*
 * Listens for events and, depending on kind, forwards some of them to an EventSender as a Bundle.
 * Kind 0 reads the allowed set and the sender from an EventTrackingState target and sends message
 * 2. Any other kind sends message 3 with the name, timestamp and params.
 */
package analytics

import android.os.Bundle
import androidx.activity.result.c_2
import events.OnEventListener
import kotlin.jvm.internal.k_2
import messaging.EventSender
import strings.StringConverter
import tracking.EventTrackingState

class EventForwarder(
    val target: Any?,
    val kind: Int
) : OnEventListener {

    override fun onEvent(timestamp: Long, params: Bundle?, type: String?, name: String?) {
        when(kind) {
            0 -> {
                // Forwards only tracked events, under their mapped name when one exists
                val state = target as EventTrackingState
                // A null name passes only if the allowed set itself holds null.
                if (name !in (state.allowedEvents as Set<String?>)) {
                    return
                }
                val bundle = Bundle()
                val eventName = StringConverter.convert(name, k_2.h, k_2.f)
                // Falls back to the raw name when conversion returns null.
                bundle.putString("events", eventName ?: name)
                (state.sender as EventSender).send(2, bundle)
            }
            else -> {
                // Forwards every event with an origin, except crashes and excluded names
                if (type == null || type == "crash") return
                if (name in EventNames.excludedEvents) return
                val bundle = Bundle()
                bundle.putString("name", name)
                bundle.putLong("timestampInMillis", timestamp)
                bundle.putBundle("params", params)
                ((target as c_2).c as EventSender).send(3, bundle)
            }
        }
    }
}
