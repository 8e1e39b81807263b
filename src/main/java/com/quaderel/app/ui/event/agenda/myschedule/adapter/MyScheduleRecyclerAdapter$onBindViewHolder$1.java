package com.quaderel.app.ui.event.agenda.myschedule.adapter;

import agenda.domain.AgendaSessionDomainModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** A tap on a my-schedule session row, under its compiled name: MyScheduleSessionClickCallback (opens the session). */
public final class MyScheduleRecyclerAdapter$onBindViewHolder$1 implements Function1<AgendaSessionDomainModel, Unit> {
    private final MyScheduleSessionClickCallback step;

    public MyScheduleRecyclerAdapter$onBindViewHolder$1(MyScheduleRecyclerAdapter adapter) {
        this.step = new MyScheduleSessionClickCallback(adapter);
    }

    @Override
    public Unit invoke(AgendaSessionDomainModel session) {
        step.invoke(session);
        return Unit.INSTANCE;
    }
}
