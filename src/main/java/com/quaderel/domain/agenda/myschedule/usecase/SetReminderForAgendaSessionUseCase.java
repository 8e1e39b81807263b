/*
 * Sets a reminder for one agenda session. execute builds an IndexedCallable from the request body
 * and this instance, which gives the callable access to the reminder scheduler. The result then
 * passes through the shared SetReminderForAgendaSessionUseCase$execute$2 step before
 * scheduleSingle applies the base class's schedulers.
 */
package com.quaderel.domain.agenda.myschedule.usecase;

import callables.IndexedCallable;
import app.functional.FunctionAdapter;
import io.reactivex.internal.operators.single.c_2;
import io.reactivex.internal.operators.single.e_2;
import app.schedule.request.SetReminderForAgendaSessionDomainBody;
import app.reminder.ReminderScheduler;
import rs.g_2;
import app.schedulers.SchedulerProvider;
import usecase.BaseUseCase;

public final class SetReminderForAgendaSessionUseCase extends BaseUseCase {
    public final ReminderScheduler agendaSessionReminderRepository;

    public SetReminderForAgendaSessionUseCase(final SchedulerProvider facade, ReminderScheduler _agendaSessionReminderRepository) {
        super(io.reactivex.android.schedulers.AndroidSchedulers.mainThread(), SchedulerProvider.getIoScheduler(), 2);
        this.agendaSessionReminderRepository = _agendaSessionReminderRepository;
    }

    public final e_2 execute(SetReminderForAgendaSessionDomainBody setReminderForAgendaSessionDomainBody) {
        // The body is handed to the callable unchanged, with no check at this level. The follow-up
        // step is a shared instance that does not receive this use case.
        return scheduleSingle(new c_2(new g_2(new IndexedCallable(10, setReminderForAgendaSessionDomainBody, this), 1), new FunctionAdapter(SetReminderForAgendaSessionUseCase$execute$2.instance, 7), 2));
    }
}
