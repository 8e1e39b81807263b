package deeplink

import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import urls.getMainEventFromUrl

/**
 * Tells the app's own links (https://eventapp.example/app/...), and the targets that the side menu
 * hands the screens ("1/component/11/...", led by an event id), from other links.
 */
object DbUtil {
    @JvmStatic
    fun isDeepLink(link: String): Boolean {
        val url = link.toHttpUrlOrNull() ?: return link.getMainEventFromUrl().isNotEmpty()
        return url.host == "eventapp.example" && url.pathSegments.firstOrNull() == "app"
    }

    /** [isDeepLink] under the name the session screen calls. */
    @JvmStatic
    fun isValidDeepLink(link: String): Boolean = isDeepLink(link)
}
