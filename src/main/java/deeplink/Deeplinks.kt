package deeplink

import okhttp3.HttpUrl

/**
 * The app link of these path segments, as the launcher opens it from a notification:
 * https://eventapp.example/app/event/5/component/12/agenda_component/40.
 */
fun toDeeplink(segments: List<String>): String {
    val builder = HttpUrl.Builder().scheme("https").host("eventapp.example").addPathSegment("app")
    segments.forEach { builder.addPathSegment(it) }
    return builder.build().toString()
}
