@file:JvmName("LogScreenView")

package analytics

import com.quaderel.app.firebase.analytics.ViewTag

/** Logs that a screen was shown; [resourceId] names the list or item it shows. */
fun logScreenView(viewTag: ViewTag, componentId: Int? = null, resourceId: Any? = null) {
    AnalyticsHolder.logScreenView(viewTag, componentId, resourceId)
}

/** Logs that the screen with this tag was shown. */
fun ViewTag.logScreenView() {
    AnalyticsHolder.logScreenView(this)
}
