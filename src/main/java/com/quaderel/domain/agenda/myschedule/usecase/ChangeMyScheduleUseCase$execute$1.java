package com.quaderel.domain.agenda.myschedule.usecase;

import app.schedule.request.ChangeMyScheduleDomainBody;
import app.schedule.request.UpdateRemindersForAgendaSessionsDomainBody;
import java.util.List;
import kotlin.jvm.internal.Lambda;

/**
 * After the attendances of the request were sent: moves the session reminders after the schedule
 * changes the platform answered (sessions added and removed).
 */
final class ChangeMyScheduleUseCase$execute$1 extends Lambda<Object> implements mt.l_2 {
    private final ChangeMyScheduleUseCase useCase;
    /** The request whose attendances were sent. */
    private final ChangeMyScheduleDomainBody body;

    ChangeMyScheduleUseCase$execute$1(ChangeMyScheduleUseCase useCase, ChangeMyScheduleDomainBody body) {
        super(1);
        this.useCase = useCase;
        this.body = body;
    }

    @Override
    public Object invoke(Object scheduleUpdates) {
        return useCase.updateRemindersForAgendaSessionsUseCase.execute(
                new UpdateRemindersForAgendaSessionsDomainBody((List) scheduleUpdates));
    }
}
