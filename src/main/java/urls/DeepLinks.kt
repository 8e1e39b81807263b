package urls

import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import java.net.URLDecoder

/**
 * The app's deep links, https://eventapp.example/app/..., and the QR codes and pushes that carry
 * them. The part after "app" names the target: "<event id>", "<event id>/component/<component
 * id>", "notifications/<id>", ... A web-app marker segment ("#") and "event" segments are dropped,
 * so https://eventapp.example/app/#/event/12/component/7 and https://eventapp.example/app/12/component/7
 * both give "12/component/7". The query (access_code, magic_link) is read on its own.
 */
private const val APP_SEGMENT = "app"

/** A link that parses as an http(s) URL. */
fun String.isValidUrl(): Boolean = trim().toHttpUrlOrNull() != null

/**
 * The target of an https link (see above), without its query; any other text is returned as it
 * is, so an already parsed target stays the same.
 */
fun String.deepLinkTarget(): String {
    val withoutQuery = substringBefore('?')
    val segments = withoutQuery.split("/")
    if (segments.isEmpty() || !segments[0].startsWith("http")) return this
    // "https:", "", host, then the path
    val path = segments.drop(3)
    val start = path.indexOf(APP_SEGMENT).let { if (it < 0) 0 else it + 1 }
    return path.drop(start)
        .filter { it.isNotEmpty() && it != "#" && it != "%23" && it != "event" }
        .joinToString("/")
}

/** The first segment of the link's target: the main event's id for event links ("" if none). */
fun String.getMainEventFromUrl(): String =
    deepLinkTarget().substringBefore('?').split("/").first().takeIf { it.toIntOrNull() != null } ?: ""

/** The query parameters of the link, decoded; the first value wins for a repeated name. */
fun String.getParametersFromUrl(): Map<String, String> {
    val query = substringAfter('?', "").substringBefore('#')
    if (query.isEmpty()) return emptyMap()
    val parameters = LinkedHashMap<String, String>()
    for (pair in query.split("&")) {
        if (pair.isEmpty()) continue
        val rawName = pair.substringBefore('=')
        val rawValue = pair.substringAfter('=', "")
        val name = runCatching { URLDecoder.decode(rawName, "UTF-8") }.getOrDefault(rawName)
        val value = runCatching { URLDecoder.decode(rawValue, "UTF-8") }.getOrDefault(rawValue)
        if (name !in parameters) parameters[name] = value
    }
    return parameters
}

fun String?.isNullOrEmptyValue(): Boolean = this == null || this.isEmpty()
