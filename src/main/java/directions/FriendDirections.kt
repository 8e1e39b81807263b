package directions

import androidx.navigation.NavDirections

/** A contact's profile, opened from the contacts screen's deep link (`my_friends/<id>`). */
object FriendDirections {
    @JvmStatic
    fun forFriend(friendId: String): NavDirections = profile.UserProfileDirections.actionToUserProfile(friendId)
}
