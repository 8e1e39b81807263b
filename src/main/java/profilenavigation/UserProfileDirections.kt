package profilenavigation

import androidx.navigation.NavDirections

/** Opens a user's profile ([profile.UserProfileDirections]) under the name the contacts list uses. */
object UserProfileDirections {
    @JvmStatic
    fun toUserProfile(userId: String): NavDirections = profile.UserProfileDirections.actionToUserProfile(userId)
}
