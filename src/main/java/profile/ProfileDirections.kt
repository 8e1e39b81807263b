package profile

import androidx.navigation.NavDirections
import app.navigation2.UserProfileNavArgs

/** Opens a user's profile (the global action to the profile screen). */
object UserProfileDirections {
    @JvmStatic
    fun actionToUserProfile(userId: String): NavDirections = UserProfileNavArgs(userId, null, false)
}

/** [UserProfileDirections] under the name the thread screen uses. */
object ProfileActions {
    @JvmStatic
    fun toProfile(userId: String): NavDirections = UserProfileNavArgs(userId, null, false)
}
