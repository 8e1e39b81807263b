package app.analytics

import analytics.AnalyticsHolder
import android.os.Bundle
import androidx.lifecycle.LifecycleOwner
import com.quaderel.app.firebase.analytics.ScreenOnTimeTimerStartObserver
import com.quaderel.app.firebase.analytics.ViewTag

/**
 * Measures how long a screen stays visible and logs each visible period as one "on_screen_time"
 * event (view_tag, duration in ms, and component_id / item_id when given).
 *
 * With a lifecycle owner the period runs from each ON_RESUME to the next ON_PAUSE
 * (ScreenOnTimeTimerStartObserver); without one, [start] begins a period at once and the caller
 * ends it with [reportDuration].
 */
class ScreenTimeTracker(
    val viewTag: ViewTag,
    val componentId: Int? = null,
    val eventId: String? = null
) {

    /** The taxi order screen's form: the tag and the component id as the item. */
    constructor(tag: ViewTag, mItemId: Int?) : this(tag, mItemId, null)

    @JvmField
    var running: Boolean = false

    @JvmField
    var startTime: Long? = null

    fun start(lifecycleOwner: LifecycleOwner?) {
        if (lifecycleOwner == null) {
            startTime = System.currentTimeMillis()
            running = true
        } else {
            lifecycleOwner.lifecycle.addObserver(ScreenOnTimeTimerStartObserver(this))
        }
    }

    // The same start under the other names the screens use.
    fun attach(lifecycleOwner: LifecycleOwner?) = start(lifecycleOwner)
    fun attachTo(lifecycleOwner: LifecycleOwner?) = start(lifecycleOwner)
    fun bind(lifecycleOwner: LifecycleOwner?) = start(lifecycleOwner)
    fun bindTo(lifecycleOwner: LifecycleOwner?) = start(lifecycleOwner)
    fun register(lifecycleOwner: LifecycleOwner?) = start(lifecycleOwner)
    fun trackScreenView(lifecycleOwner: LifecycleOwner?) = start(lifecycleOwner)

    /**
     * Ends the running period and logs it. Does nothing when no period runs, so each period is
     * logged at most once.
     */
    fun reportDuration() {
        val start = startTime
        if (!running || start == null) {
            return
        }
        running = false
        val duration = System.currentTimeMillis() - start
        val bundle = Bundle()
        bundle.putString("view_tag", viewTag.tag)
        bundle.putLong("duration", duration)
        componentId?.let { bundle.putInt("component_id", it) }
        eventId?.let { bundle.putString("item_id", it) }
        AnalyticsHolder.firebaseAnalytics.logEvent("on_screen_time", bundle)
    }
}
