package tracking

import androidx.lifecycle.LifecycleOwner
import app.analytics.ScreenTimeTracker
import com.quaderel.app.firebase.analytics.ViewTag

/** Measures how long this screen stays visible (ScreenTimeTracker), as the photo viewer starts it. */
fun LifecycleOwner.startScreenTimeTracking(viewTag: ViewTag, componentId: Int?) {
    ScreenTimeTracker(viewTag, componentId, null).start(this)
}
