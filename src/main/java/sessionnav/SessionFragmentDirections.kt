package sessionnav

import androidx.navigation.NavDirections
import session.ActionToAddDiscussionQuestion

/** The session screen's actions that its discussion tab takes. */
object SessionFragmentDirections {

    /** Opens the form for a new question of the session [sessionId]. */
    @JvmStatic
    fun actionAddQuestion(eventId: Int, componentId: Int, sessionId: Int): NavDirections =
        ActionToAddDiscussionQuestion(eventId, componentId, sessionId)
}
