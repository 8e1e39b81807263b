package com.quaderel.app.firebase.analytics;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import analytics.ScreenOnTimeTimer;

/**
 * The lifecycle observer that ScreenOnTimeTimer.start registers: each resume starts a new timing
 * run (time spent paused is not counted), each pause reports the run's duration.
 */
public final class ScreenOnTimeTimer$start$1 implements LifecycleObserver {

    private final ScreenOnTimeTimer timer;

    public ScreenOnTimeTimer$start$1(ScreenOnTimeTimer timer) {
        this.timer = timer;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void onResume() {
        timer.startTime = System.currentTimeMillis();
        timer.running = true;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public void onPause() {
        timer.reportDuration();
    }
}
