package com.quaderel.domain.agenda.myschedule.usecase;

import app.schedule.request.UpdateRemindersForAgendaSessionsDomainBody;
import java.util.List;
import kotlin.jvm.internal.Lambda;

/**
 * After the change was saved on this device: moves the session reminders after the schedule
 * changes (sessions added and removed); answers whether they were moved.
 */
final class ChangeMyScheduleUseCase$execute$3 extends Lambda<Object> implements mt.l_2 {
    private final ChangeMyScheduleUseCase useCase;

    ChangeMyScheduleUseCase$execute$3(ChangeMyScheduleUseCase useCase) {
        super(1);
        this.useCase = useCase;
    }

    @Override
    public Object invoke(Object scheduleUpdates) {
        return useCase.updateRemindersForAgendaSessionsUseCase.execute(
                new UpdateRemindersForAgendaSessionsDomainBody((List) scheduleUpdates));
    }
}
