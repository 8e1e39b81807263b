package tracking

import analytics.AnalyticsHolder
import com.quaderel.app.firebase.analytics.ViewTag

/** Reports that the screen [viewTag] of the component [componentId] was shown. */
fun pushPageTag(viewTag: ViewTag, componentId: Int) {
    AnalyticsHolder.trackView(viewTag, componentId)
}
