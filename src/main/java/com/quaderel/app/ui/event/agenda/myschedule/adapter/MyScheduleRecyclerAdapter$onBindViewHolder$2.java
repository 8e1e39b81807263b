package com.quaderel.app.ui.event.agenda.myschedule.adapter;

import com.quaderel.domain.speakers.SpeakerDomainModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** A tap on a speaker of a my-schedule session row, under its compiled name: MyScheduleSpeakerClickCallback (opens the speaker). */
public final class MyScheduleRecyclerAdapter$onBindViewHolder$2 implements Function1<SpeakerDomainModel, Unit> {
    private final MyScheduleSpeakerClickCallback step;

    public MyScheduleRecyclerAdapter$onBindViewHolder$2(MyScheduleRecyclerAdapter adapter) {
        this.step = new MyScheduleSpeakerClickCallback(adapter);
    }

    @Override
    public Unit invoke(SpeakerDomainModel speaker) {
        step.invoke(speaker);
        return Unit.INSTANCE;
    }
}
