package directions

import android.os.Bundle
import androidx.navigation.NavDirections
import com.quaderel.kongresmeblarstwa.R

/** The session screen's actions that its description tab takes. */
object SessionFragmentDirections {

    /** Opens the profile of the speaker [speakerId] (SpeakerProfileFragmentArgs' keys). */
    @JvmStatic
    fun actionToSpeaker(eventId: Int, componentId: Int, speakerId: String): NavDirections =
        directions(R.id.action_sessionFragment_to_speakerFragment, Bundle().apply {
            putInt("event_id", eventId)
            putInt("component_id", componentId)
            putString("speaker_id", speakerId)
        })

    /** Opens the attendees of the session [sessionId] under the title [toolbarTitle] (AttendeesFragmentArgs' keys). */
    @JvmStatic
    fun actionToAttendees(eventId: Int, componentId: Int, toolbarTitle: String?, deepLink: String?, sessionId: Int): NavDirections =
        directions(R.id.action_sessionFragment_to_attendeesFragment, Bundle().apply {
            putInt("event_id", eventId)
            putInt("component_id", componentId)
            putString("toolbar_title", toolbarTitle)
            putString("deep_link", deepLink)
            putInt("session_id", sessionId)
        })

    private fun directions(id: Int, bundle: Bundle): NavDirections = object : NavDirections {
        override val actionId: Int = id
        override val arguments: Bundle get() = bundle
    }
}
