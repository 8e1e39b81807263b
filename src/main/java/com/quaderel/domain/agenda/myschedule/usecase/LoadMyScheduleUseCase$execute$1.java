package com.quaderel.domain.agenda.myschedule.usecase;

import com.quaderel.data.storage.agenda.AgendaStorage;
import com.quaderel.domain.common.rx.Optional;
import com.quaderel.domain.event.model.EventDomainModel;
import io.reactivex.functions.Function;
import io.reactivex.internal.operators.single.a_2;
import io.reactivex.internal.operators.single.c_2;
import io.reactivex.internal.operators.single.e_2;
import java.util.List;
import kotlin.jvm.internal.Lambda;

/**
 * The step after the current event is known: loads my schedule of that event from the server into
 * the store, then moves the session reminders after the changes (sessions that joined get one,
 * sessions that left lose theirs) and answers true. Outside an event there is nothing to load:
 * false.
 */
final class LoadMyScheduleUseCase$execute$1 extends Lambda<Object> implements mt.l_2 {
    private final LoadMyScheduleUseCase useCase;

    LoadMyScheduleUseCase$execute$1(LoadMyScheduleUseCase useCase) {
        super(1);
        this.useCase = useCase;
    }

    @Override
    public Object invoke(Object currentEvent) {
        EventDomainModel event = (EventDomainModel) ((Optional<?>) currentEvent).value;
        if (event == null) {
            return new a_2<Object>(Boolean.FALSE, 1);
        }
        Object updates = ((AgendaStorage) useCase.sessionsRepository).loadMySchedule(event.id);
        Function<Object, Object> reschedule = changes -> {
            useCase.agendaSessionReminderRepository.rescheduleAgendaReminders(event, (List) changes);
            return Boolean.TRUE;
        };
        // The current event arrives on the main thread: the store and the server are read on the use case's I/O scheduler.
        return new c_2<Object, Object>(new e_2<Object>((io.reactivex.SingleSource<Object>) updates, useCase.subscribeScheduler, 0), reschedule, 2);
    }
}
