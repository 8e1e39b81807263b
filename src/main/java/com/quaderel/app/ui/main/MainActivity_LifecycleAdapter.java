/*
 * Turns activity lifecycle events into foreground notifications: only ON_START, with onAny false,
 * calls MainActivity.onMoveToForeground.
 */
package com.quaderel.app.ui.main;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.i0_2;
import androidx.lifecycle.k_2;

public class MainActivity_LifecycleAdapter implements k_2 {
    public final MainActivity activity;

    public MainActivity_LifecycleAdapter(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void a(Lifecycle.Event event, boolean onAny, i0_2 validator) {
        boolean hasLogger = validator != null;
        if (onAny) {
            return;
        }
        // A null validator lets the call through; a non-null one must return true.
        if (event == Lifecycle.Event.ON_START && (!hasLogger || validator.a())) {
            this.activity.onMoveToForeground();
        }
    }
}
