@file:JvmName("LogEvent")

package tracking

import analytics.AnalyticsHolder
import com.quaderel.app.firebase.analytics.ViewTag

/** Logs that a screen was shown, with the id of what it shows as [extra] (see AnalyticsHolder.logScreenView). */
fun logEvent(viewTag: ViewTag, componentId: Int? = null, extra: Any? = null) {
    AnalyticsHolder.logScreenView(viewTag, componentId, extra)
}
