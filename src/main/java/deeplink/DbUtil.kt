package deeplink

import okhttp3.HttpUrl.Companion.toHttpUrlOrNull

/** Tells the app's own links (https://eventapp.example/app/...) from other links. */
object DbUtil {
    @JvmStatic
    fun isDeepLink(link: String): Boolean {
        val url = link.toHttpUrlOrNull() ?: return false
        return url.host == "eventapp.example" && url.pathSegments.firstOrNull() == "app"
    }

    /** [isDeepLink] under the name the session screen calls. */
    @JvmStatic
    fun isValidDeepLink(link: String): Boolean = isDeepLink(link)
}
