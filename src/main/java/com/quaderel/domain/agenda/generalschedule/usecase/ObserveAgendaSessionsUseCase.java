/*
 * Builds the live general-schedule stream for an agenda request, paired with the ticket
 * reservations. The reservations come from the ticket store and the sessions from the general
 * schedule store. ObserveAgendaSessionsUseCase$execute$1 joins the two, and scheduleStream
 * schedules the result. The repositories are set in the constructor and only read after that.
 */
package com.quaderel.domain.agenda.generalschedule.usecase;

import eventinfo.BiFunctionAdapter;
import agenda.AgendaSessionsDomainBody;
import com.quaderel.data.storage.agenda.GeneralScheduleStorage;
import com.quaderel.data.storage.ticket.TicketStorage;
import io.reactivex.internal.operators.observable.i_2;
import java.util.concurrent.TimeUnit;
import repository.GeneralScheduleRepository;
import repository.TicketsRepository;
import app.schedulers.SchedulerProvider;
import usecase.BaseUseCase;

public final class ObserveAgendaSessionsUseCase extends BaseUseCase {
    public final GeneralScheduleRepository generalScheduleRepository;
    public final TicketsRepository ticketsRepository;

    public ObserveAgendaSessionsUseCase(SchedulerProvider schedulersFacade, GeneralScheduleRepository _generalScheduleRepository, TicketsRepository ticketsRepository) {
        super(io.reactivex.android.schedulers.AndroidSchedulers.mainThread(), SchedulerProvider.getIoScheduler(), 0);
        this.generalScheduleRepository = _generalScheduleRepository;
        this.ticketsRepository = ticketsRepository;
    }

    public final i_2 execute(AgendaSessionsDomainBody argument) {
        // The casts require the injected repositories to be TicketStorage and
        // GeneralScheduleStorage instances. The argument is passed through unchanged to
        // observeAgendaSessions.
        return scheduleStream(ds.i_2.f(((TicketStorage) this.ticketsRepository).observeDalteDexReservations(), ((GeneralScheduleStorage) this.generalScheduleRepository).observeAgendaSessions(argument), new BiFunctionAdapter(ObserveAgendaSessionsUseCase$execute$1.instance, 7)).z(TimeUnit.MILLISECONDS));
    }
}
