/*
 * Forwards lifecycle events to GeneralScheduleFragment: on ON_START, outside an onAny pass and
 * when either no logger is given or logger.a() returns true, it calls onMoveToForeground; every
 * other event is ignored.
 */
package com.quaderel.app.ui.event.agenda.generalschedule;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.i0_2;
import androidx.lifecycle.k_2;

public class GeneralScheduleFragment_LifecycleAdapter implements k_2 {
    public final GeneralScheduleFragment mReceiver;

    public GeneralScheduleFragment_LifecycleAdapter(GeneralScheduleFragment receiver) {
        this.mReceiver = receiver;
    }

    @Override
    public final void a(Lifecycle.Event event, boolean onAny, i0_2 logger) {
        boolean hasLogger = logger != null;
        if (onAny) {
            return;
        }
        if (event == Lifecycle.Event.ON_START) {
            if (!hasLogger || logger.a()) {
                mReceiver.onMoveToForeground();
            }
        }
    }
}
