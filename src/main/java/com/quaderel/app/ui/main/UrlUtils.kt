package com.quaderel.app.ui.main

import okhttp3.HttpUrl
import urls.deepLinkTarget
import urls.getMainEventFromUrl
import urls.getParametersFromUrl

/** Deep links as the launcher reads them (urls.* holds the rules). */
object UrlUtils {

    /** The target of a deep link: "12/component/7" for https://eventapp.example/app/12/component/7. */
    fun parse(rawDeepLink: String): String = rawDeepLink.deepLinkTarget()

    /** A parsed link that names a target. */
    fun isDeepLinkValid(parsedDeepLink: String): Boolean = parsedDeepLink.isNotBlank()

    /** https://eventapp.example/app, to which the path of a target is added. */
    fun baseUrlBuilder(): HttpUrl.Builder = HttpUrl.Builder()
        .scheme("https")
        .host("eventapp.example")
        .addPathSegment("app")

    fun getQueryParameters(rawDeepLink: String): Map<String, String> = rawDeepLink.getParametersFromUrl()
}

/** Event links: "<event id>", "<event id>/component/<component id>", "<event id>/dashboard". */
object EventTagUtils {

    private fun segments(link: String) = UrlUtils.parse(link).split("/").filter { it.isNotEmpty() }

    /** The event id of the link, or null when its first segment is not a number. */
    fun parseEventId(link: String): Int? = link.getMainEventFromUrl().toIntOrNull()

    /** "<event id>/component/<component id>" (or exhibitor_component), or a target inside it ("/agenda_component/<session id>"). */
    fun isComponentUrl(link: String): Boolean = segments(link).let {
        it.size >= 3 && it[0].toIntOrNull() != null &&
            (it[1] == "component" || it[1] == "exhibitor_component") && it[2].toIntOrNull() != null
    }

    /** The component id of "<event id>/component/<component id>/...", or null. */
    fun parseComponentId(link: String): Int? = segments(link).getOrNull(2)?.toIntOrNull()

    /** The event itself: "<event id>" or "<event id>/dashboard". */
    fun isDashboardUrl(link: String): Boolean = segments(link).let {
        it.isNotEmpty() && it[0].toIntOrNull() != null && (it.size == 1 || (it.size == 2 && it[1] == "dashboard"))
    }
}

/** Links scanned from an event's QR code. */
object DeepLinkUtils {

    fun isEventUrl(parsedDeepLink: String): Boolean = EventTagUtils.parseEventId(parsedDeepLink) != null

    /** The event part of the link, or null when it names no event. */
    fun extractEventUrl(parsedDeepLink: String): String? =
        if (isEventUrl(parsedDeepLink)) UrlUtils.parse(parsedDeepLink) else null
}
