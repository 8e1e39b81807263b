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

/** [trackScreen] under the name the settings screens call. */
fun trackView(viewTag: ViewTag, componentId: Int? = null, itemId: Any? = null) =
    AnalyticsHolder.logScreenView(viewTag, componentId, itemId)

/** The screen with this tag was shown, as the registration screen reports it. */
@JvmName("trackTag")
fun ViewTag.track(componentId: Int? = null, itemId: Any? = null) =
    AnalyticsHolder.logScreenView(this, componentId, itemId)
