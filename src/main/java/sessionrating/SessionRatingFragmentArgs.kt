package sessionrating

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * The session rating screen's arguments (session.ActionToSessionRatingFragment's keys): the event,
 * the agenda component ([agendaId]) and the session.
 */
class SessionRatingFragmentArgs(
    @JvmField val eventId: Int,
    @JvmField val agendaId: Int,
    @JvmField val sessionId: Int
) : NavArgs {

    /** The agenda component, under the name the send button's click reads. */
    @JvmField
    val agendaComponentId: Int = agendaId

    /** The session, under the name the send button's click reads. */
    @JvmField
    val agendaSessionId: Int = sessionId

    fun toBundle(): Bundle = Bundle().apply {
        putInt("event_id", eventId)
        putInt("component_id", agendaId)
        putInt("session_id", sessionId)
    }

    override fun equals(other: Any?): Boolean = other is SessionRatingFragmentArgs &&
        other.eventId == eventId && other.agendaId == agendaId && other.sessionId == sessionId

    override fun hashCode(): Int = (eventId * 31 + agendaId) * 31 + sessionId

    override fun toString(): String = "SessionRatingFragmentArgs(eventId=$eventId, agendaId=$agendaId, sessionId=$sessionId)"

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SessionRatingFragmentArgs {
            bundle.classLoader = SessionRatingFragmentArgs::class.java.classLoader
            for (key in listOf("event_id", "component_id", "session_id")) {
                require(bundle.containsKey(key)) { "Required argument \"$key\" is missing and does not have an android:defaultValue" }
            }
            return SessionRatingFragmentArgs(bundle.getInt("event_id"), bundle.getInt("component_id"), bundle.getInt("session_id"))
        }
    }
}
