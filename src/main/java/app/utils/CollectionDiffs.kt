package app.utils

/** Reads push deep links under the name the notification details' click uses. */
object CollectionDiffs {

    /**
     * The user of a video-call link, whose third segment is "users_<user id>"
     * ("inbox/videocall/users_42" gives "42"); null when the link has no such segment.
     */
    @JvmStatic
    fun parseUserId(deepLink: String): String? =
        deepLink.split("/").getOrNull(2)?.takeIf { it.startsWith("users_") }?.removePrefix("users_")?.takeIf { it.isNotEmpty() }
}
