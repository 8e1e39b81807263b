@file:JvmName("TrackScreen")

package analytics

import com.quaderel.app.firebase.analytics.ViewTag

/** Logs that a screen was shown (see AnalyticsHolder.logScreenView). */
fun trackScreen(viewTag: ViewTag, componentId: Int? = null, itemId: Any? = null) {
    AnalyticsHolder.logScreenView(viewTag, componentId, itemId)
}

/** Logs that the screen with this tag was shown. */
@JvmName("trackViewTag")
fun ViewTag.trackScreen(componentId: Int? = null, itemId: Any? = null) {
    AnalyticsHolder.logScreenView(this, componentId, itemId)
}
