package com.quaderel.domain.agenda.myschedule.usecase;

import app.schedule.request.UpdateRemindersForAgendaSessionsDomainBody;
import com.quaderel.domain.common.rx.Optional;
import com.quaderel.domain.event.model.EventDomainModel;
import io.reactivex.internal.operators.single.a_2;
import java.util.List;
import java.util.concurrent.Callable;
import kotlin.jvm.internal.Lambda;

/**
 * The step after the current event is known: moves the session reminders after the given changes
 * of my schedule and answers true; outside an event there is nothing to move: false.
 */
final class UpdateRemindersForAgendaSessionsUseCase$execute$1 extends Lambda<Object> implements mt.l_2 {
    private final UpdateRemindersForAgendaSessionsUseCase useCase;
    private final UpdateRemindersForAgendaSessionsDomainBody updates;

    UpdateRemindersForAgendaSessionsUseCase$execute$1(UpdateRemindersForAgendaSessionsUseCase useCase,
            UpdateRemindersForAgendaSessionsDomainBody updates) {
        super(1);
        this.useCase = useCase;
        this.updates = updates;
    }

    @Override
    public Object invoke(Object currentEvent) {
        EventDomainModel event = (EventDomainModel) ((Optional<?>) currentEvent).value;
        if (event == null) {
            return new a_2<Object>(Boolean.FALSE, 1);
        }
        Callable<Object> reschedule = () -> {
            useCase.agendaSessionReminderRepository.rescheduleAgendaReminders(event, (List) updates.myScheduleUpdates);
            return Boolean.TRUE;
        };
        return new a_2<Object>(reschedule, 0);
    }
}
