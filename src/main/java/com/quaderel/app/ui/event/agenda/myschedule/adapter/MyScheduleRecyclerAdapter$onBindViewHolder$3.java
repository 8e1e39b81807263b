/*
 * Wraps a MyScheduleSessionRemoveCallback, built once from the adapter and the bound row's item,
 * as a Kotlin Function1 that the row calls with a Boolean.
 */
package com.quaderel.app.ui.event.agenda.myschedule.adapter;

import agenda.ui.AgendaSessionItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Leaving a my-schedule session (its attend switch turned off), under its compiled name: MyScheduleSessionRemoveCallback. */
public final class MyScheduleRecyclerAdapter$onBindViewHolder$3 implements Function1<Boolean, Unit> {
    private final MyScheduleSessionRemoveCallback step;

    public MyScheduleRecyclerAdapter$onBindViewHolder$3(MyScheduleRecyclerAdapter adapter, AgendaSessionItem item) {
        this.step = new MyScheduleSessionRemoveCallback(adapter, item);
    }

    @Override
    public Unit invoke(Boolean shouldMoveToCalendar) {
        // The flag is forwarded unchanged, and the value returned is always Unit.
        step.invoke(shouldMoveToCalendar);
        return Unit.INSTANCE;
    }
}
