/*
 * Loads the user's schedule for the current event. execute asks GetCurrentEventUseCase for the
 * event and then passes it to LoadMyScheduleUseCase$execute$1. That step holds this instance, so
 * it can reach the sessions repository and the reminder scheduler. The current event always comes
 * first, because the next step is built from that use case's result.
 */
package com.quaderel.domain.agenda.myschedule.usecase;

import com.quaderel.domain.event.usecase.GetCurrentEventUseCase;
import ds.r;
import app.functional.FunctionAdapter;
import io.reactivex.internal.operators.single.c_2;
import app.reminder.ReminderScheduler;
import repository.SessionsRepository;
import app.schedulers.SchedulerProvider;
import usecase.BaseUseCase;

public final class LoadMyScheduleUseCase extends BaseUseCase {
    public final ReminderScheduler agendaSessionReminderRepository;
    public final GetCurrentEventUseCase getCurrentEventUseCase;
    public final SessionsRepository sessionsRepository;

    public LoadMyScheduleUseCase(SessionsRepository _sessionsRepository, GetCurrentEventUseCase _getCurrentEventUseCase, ReminderScheduler _agendaSessionReminderRepository, SchedulerProvider facade) {
        super(io.reactivex.android.schedulers.AndroidSchedulers.mainThread(), SchedulerProvider.getIoScheduler(), 3);
        this.sessionsRepository = _sessionsRepository;
        this.getCurrentEventUseCase = _getCurrentEventUseCase;
        this.agendaSessionReminderRepository = _agendaSessionReminderRepository;
    }

    public final r execute() {
        // A failure from the current-event lookup stops the chain before the schedule step is
        // reached. scheduleSingle applies the base class's schedulers to the whole chain.
        return scheduleSingle(new c_2(this.getCurrentEventUseCase.execute(), new FunctionAdapter(new LoadMyScheduleUseCase$execute$1(this), 5), 0));
    }
}
