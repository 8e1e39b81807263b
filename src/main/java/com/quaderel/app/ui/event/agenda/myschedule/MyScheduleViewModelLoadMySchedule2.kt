/*
 * Error callback for loading the schedule that casts the Throwable and reports nothing further.
 */
package com.quaderel.app.ui.event.agenda.myschedule

import kotlin.jvm.internal.Lambda

internal object MyScheduleViewModelLoadMySchedule2: Lambda<Unit>(1), kotlin.jvm.functions.Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        val throwable = p1 as Throwable
    }
}
