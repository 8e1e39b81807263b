package deeplinks

import urls.deepLinkTarget

/**
 * The deep-link helper the push notifications use: removeEventSegments turns an app link
 * (https://eventapp.example/app/notifications/5) into its target path ("notifications/5"),
 * leaving out the base and any "event" segment, as the launcher reads links.
 */
object MeetingResponseConverter {

    @JvmStatic
    fun removeEventSegments(url: String): String = url.deepLinkTarget()
}
