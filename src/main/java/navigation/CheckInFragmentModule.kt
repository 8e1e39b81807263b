package navigation

import android.os.Bundle
import app.navigation2.UserProfileNavArgs
import c1.v_2
import com.quaderel.kongresmeblarstwa.R

/** Directions that the people lists (attendees, speakers) open a person's details with. */
object CheckInFragmentModule {

    /** To the profile of attendee [attendeeId] (not as an exhibitor's contact, no deep link). */
    @JvmStatic
    fun toAttendeeDetails(attendeeId: String): v_2 = UserProfileNavArgs(attendeeId, null, false)

    /** To the profile of speaker [speakerId] of the speakers component [componentId] of event [eventId]. */
    @JvmStatic
    fun speakerDetailsDirection(eventId: Int, componentId: Int, speakerId: String): v_2 =
        SpeakerProfileDirection(eventId, componentId, speakerId)
}

/** Opens a speaker's profile; the bundle keys are those SpeakerProfileFragmentArgs reads. */
data class SpeakerProfileDirection(val eventId: Int, val componentId: Int, val speakerId: String) : v_2 {
    override fun a(): Int = R.id.action_global_speakerFragment

    override val arguments: Bundle
        get() = Bundle().apply {
            putInt("event_id", eventId)
            putInt("component_id", componentId)
            putString("speaker_id", speakerId)
        }
}
