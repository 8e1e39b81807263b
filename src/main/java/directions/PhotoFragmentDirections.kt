package directions

import app.navigation2.UserProfileNavArgs

/**
 * The photo screen's way out: a tap on the photo owner's avatar or name opens that user's profile
 * (the fragment's sharePhoto, called with the owner's user id).
 */
object PhotoFragmentDirections {

    @JvmStatic
    fun actionShareToPhoto(userId: String): UserProfileNavArgs = UserProfileNavArgs(userId, null, false)
}
