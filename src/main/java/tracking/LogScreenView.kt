@file:JvmName("LogScreenView")

package tracking

import analytics.AnalyticsHolder
import com.quaderel.app.firebase.analytics.ViewTag

/** Logs that a screen was shown (see AnalyticsHolder.logScreenView). */
fun logScreenView(viewTag: ViewTag, componentId: Int? = null, itemId: Any? = null) {
    AnalyticsHolder.logScreenView(viewTag, componentId, itemId)
}
