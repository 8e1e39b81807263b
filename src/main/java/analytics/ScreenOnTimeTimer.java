/*
 * Measures how long a screen stays on and reports it as an on_screen_time analytics event. start
 * either stamps the current time and marks the timer running, or, given a lifecycle owner,
 * registers a ScreenOnTimeTimer$start$1 observer built on this timer. reportDuration then computes
 * the elapsed milliseconds and builds an event bundle from the view tag, the duration and the
 * optional component and item ids. It passes that bundle to the FirebaseAnalytics instance kept in
 * AnalyticsHolder.
 */
package analytics;

import android.os.Bundle;

import androidx.lifecycle.LifecycleOwner;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.quaderel.app.firebase.analytics.ScreenOnTimeTimer$start$1;
import com.quaderel.app.firebase.analytics.ViewTag;

import kotlin.jvm.internal.Intrinsics;

import analytics.AnalyticsHolder;

public final class ScreenOnTimeTimer {

    public final ViewTag viewTag;
    public final String itemId;
    public final Integer componentId;

    /**
     * reportDuration acts only while running is true and startTime is set, and it clears running,
     * so a second call without a new start reports nothing.
     */
    public boolean running;
    public Long startTime;

    public ScreenOnTimeTimer(ViewTag _viewTag, Integer componentId, String itemId) {
        Intrinsics.checkNotNullParameter(_viewTag, "_viewTag");
        viewTag = _viewTag;
        this.componentId = componentId;
        this.itemId = itemId;
    }

    public final void reportDuration() {
        if (!running || startTime == null) {
            return;
        } else {
            running = false;
        }
        long currentTime = System.currentTimeMillis();
        Intrinsics.checkNotNull(startTime);
        // Wall-clock milliseconds: a timer started at 1000 and reported at 4500 gives a duration
        // of 3500.
        long duration = currentTime - startTime;

        ViewTag viewTag = this.viewTag;

        Intrinsics.checkNotNullParameter(viewTag, "viewTag");
        com.google.gson.internal.b_2 eventBundleBuilder = new com.google.gson.internal.b_2("on_screen_time");
        eventBundleBuilder.d("view_tag", viewTag.getTag());
        Bundle bundle = (Bundle) eventBundleBuilder.d;
        bundle.putLong("duration", duration);
        Integer componentId = this.componentId;
        // component_id and item_id are added only when present, so the event leaves them out
        // rather than carrying a null.
        if (componentId != null) {
            int intValue = componentId.intValue();
            bundle.putInt("component_id", intValue);
        }
        String itemId = this.itemId;
        if (itemId != null) {
            eventBundleBuilder.d("item_id", itemId);
        }
        FirebaseAnalytics firebaseAnalytics = AnalyticsHolder.firebaseAnalytics;
        // With no instance in AnalyticsHolder the call throws instead of reporting, so the timer
        // must only be reported after that instance is set.
        if (firebaseAnalytics == null) {
            Intrinsics.throwUninitializedPropertyAccessException("_firebaseAnalytics");
            throw null;
        }
        firebaseAnalytics.a.b(null, "on_screen_time", bundle, false);
    }

    public final void start(LifecycleOwner lifecycleOwner) {
        // Without a lifecycle owner timing starts right away; otherwise a lifecycle observer is registered.
        if (lifecycleOwner == null) {
            // Calling start again while already running restarts the measurement from the current
            // time.
            startTime = System.currentTimeMillis();
            running = true;
        } else {
            lifecycleOwner.getLifecycle().addObserver(new ScreenOnTimeTimer$start$1(this));
        }
    }
}
