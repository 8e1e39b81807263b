package links

/**
 * Feed wall links (kotlin.jvm.internal.k_2.b builds them): `scheme://feedwall.EVENT/COMPONENT/CHANNEL`,
 * with `/threads/THREAD` after it when the link names a thread.
 */
object ThreadLinkUtils {
    /** Whether the link opens one thread: its sixth segment is "threads" and a numeric thread id follows. */
    @JvmStatic
    fun isThreadLink(link: String): Boolean {
        val segments = link.split("/")
        return segments.size > 6 && segments[5] == "threads" && segments[6].toIntOrNull() != null
    }
}
