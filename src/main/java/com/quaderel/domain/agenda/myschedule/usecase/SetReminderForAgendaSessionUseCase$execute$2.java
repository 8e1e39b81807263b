package com.quaderel.domain.agenda.myschedule.usecase;

import kotlin.jvm.internal.Lambda;

/** The step after the reminder was set or taken away: the use case answers true. */
final class SetReminderForAgendaSessionUseCase$execute$2 extends Lambda<Object> implements mt.l_2 {
    static final SetReminderForAgendaSessionUseCase$execute$2 instance = new SetReminderForAgendaSessionUseCase$execute$2();

    private SetReminderForAgendaSessionUseCase$execute$2() {
        super(1);
    }

    @Override
    public Object invoke(Object done) {
        return Boolean.TRUE;
    }
}
