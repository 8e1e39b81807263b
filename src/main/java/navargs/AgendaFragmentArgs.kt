package navargs

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * The agenda screen's arguments: the event ([id]), whether a link opened it, and the session that the
 * link names ("<componentId>/<sessionId>", the ids after "component" and "agenda_component" in its
 * "deep_link" path segments; null when none).
 */
data class AgendaFragmentArgs(
    val id: Int,
    val fromDeepLink: Boolean = false,
    val sessionTimes: String? = null
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AgendaFragmentArgs {
            require(bundle.containsKey("event_id")) { "Required argument \"event_id\" is missing and does not have an android:defaultValue" }
            return AgendaFragmentArgs(
                bundle.getInt("event_id"),
                bundle.getBoolean("from_deep_link", false),
                bundle.getString("deep_link")?.let(::linkedSession)
            )
        }

        /** "<componentId>/<sessionId>" from a link's key/value path segments (a JSON list), or null. */
        private fun linkedSession(deepLink: String): String? {
            val segments = runCatching { com.google.gson.Gson().fromJson(deepLink, Array<String>::class.java) }
                .getOrNull()?.toList() ?: return null
            val componentId = segments.getOrNull(segments.indexOf("component") + 1)
            val sessionId = segments.getOrNull(segments.indexOf("agenda_component") + 1)
            return if (segments.contains("component") && segments.contains("agenda_component")) "$componentId/$sessionId" else null
        }
    }
}
