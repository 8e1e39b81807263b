/*
 * Casts its one argument to Boolean and answers that same object, so a non-Boolean input fails
 * with a ClassCastException.
 */
package com.quaderel.domain.agenda.myschedule.usecase;

import kotlin.jvm.internal.Lambda;

/** The use case's answer: whether the reminders were moved. */
final class UpdateRemindersForAgendaSessionsUseCase$execute$2 extends Lambda<Object> implements mt.l_2 {
    static final UpdateRemindersForAgendaSessionsUseCase$execute$2 instance = new UpdateRemindersForAgendaSessionsUseCase$execute$2();

    private UpdateRemindersForAgendaSessionsUseCase$execute$2() {
        // Arity 1: the lambda takes exactly one argument.
        super(1);
    }

    @Override
    public Object invoke(Object moved) {
        return (Boolean) moved;
    }
}
