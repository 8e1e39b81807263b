package navigation

import androidx.navigation.NavDirections
import app.navigation2.UserProfileNavArgs

/** The main graph's global actions under the names the conversation screen uses. */
object MainNavDirections {

    /** To the profile of user [userId]. */
    @JvmStatic
    fun actionToUserProfile(userId: String): NavDirections = UserProfileNavArgs(userId, null, false)
}
