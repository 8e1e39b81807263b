package com.quaderel.domain.agenda.myschedule.usecase;

import kotlin.jvm.internal.Lambda;

/** The answer of a sent schedule change: whether the reminders were moved. */
final class ChangeMyScheduleUseCase$execute$2 extends Lambda<Object> implements mt.l_2 {
    private final ChangeMyScheduleUseCase useCase;

    ChangeMyScheduleUseCase$execute$2(ChangeMyScheduleUseCase useCase) {
        super(1);
        this.useCase = useCase;
    }

    @Override
    public Object invoke(Object moved) {
        return reactive.Single.just((Boolean) moved);
    }
}
