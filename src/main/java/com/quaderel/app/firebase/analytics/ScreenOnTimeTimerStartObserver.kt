/*
 * Times screen visits on a ScreenTimeTracker: each resume stores the current time in milliseconds
 * as the start and marks the tracker running, and each pause asks it to report the duration.
 */
package com.quaderel.app.firebase.analytics

import app.analytics.ScreenTimeTracker
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

internal class ScreenOnTimeTimerStartObserver(
    val timer: ScreenTimeTracker,
) : LifecycleObserver {

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResume() {
        timer.startTime = System.currentTimeMillis()
        timer.running = true
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun onPause() {
        timer.reportDuration()
    }
}
