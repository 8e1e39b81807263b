package logging

import com.quaderel.app.firebase.analytics.ViewTag

/** Logs that a screen of a component was opened (analytics.AnalyticsHolder's screen view). */
fun logFragmentView(viewTag: ViewTag, componentId: Int? = null) = analytics.AnalyticsHolder.logScreenView(viewTag, componentId)
