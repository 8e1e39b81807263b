/*
 * Success callback for loading the schedule that casts the Boolean result and posts nothing
 * further.
 */
package com.quaderel.app.ui.event.agenda.myschedule

import kotlin.jvm.internal.Lambda

internal object MyScheduleViewModelLoadMySchedule1: Lambda<Unit>(1), kotlin.jvm.functions.Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        val bool = p1 as java.lang.Boolean
    }
}
