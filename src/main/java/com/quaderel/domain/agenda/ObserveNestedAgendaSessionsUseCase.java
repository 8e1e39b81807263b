/*
 * Builds a live stream of the nested sessions for one agenda request, paired with the ticket
 * reservations. execute reads the reservations stream from the tickets store and the
 * nested-sessions stream for the given body. It joins the two through the shared
 * ObserveNestedAgendaSessionsUseCase$execute$1 function and hands the result to the base class's
 * scheduleStream. The two repositories are set once in the constructor and only read after that.
 */
package com.quaderel.domain.agenda;

import eventinfo.BiFunctionAdapter;
import com.quaderel.data.storage.agenda.AgendaStorage;
import com.quaderel.data.storage.ticket.TicketStorage;
import io.reactivex.internal.operators.observable.i_2;
import java.util.concurrent.TimeUnit;

import repository.SessionsRepository;
import repository.TicketsRepository;
import app.schedulers.SchedulerProvider;
import agenda.domain.NestedAgendaSessionsDomainBody;
import usecase.BaseUseCase;

public final class ObserveNestedAgendaSessionsUseCase extends BaseUseCase {
    public final SessionsRepository sessionsRepository;
    public final TicketsRepository ticketsRepository;

    public ObserveNestedAgendaSessionsUseCase(SchedulerProvider schedulersFacade, SessionsRepository _sessionsRepository, TicketsRepository ticketsRepository) {
        // The base class gets the RxAndroid main-thread scheduler and the IO scheduler from
        // SchedulerProvider's static getter, together with the value 0.
        super(io.reactivex.android.schedulers.AndroidSchedulers.mainThread(), SchedulerProvider.getIoScheduler(), 0);
        this.sessionsRepository = _sessionsRepository;
        this.ticketsRepository = ticketsRepository;
    }

    public final i_2 execute(NestedAgendaSessionsDomainBody nestedAgendaSessionsDomainBody) {
        // Both repositories are used through casts to their storage classes. The injected objects
        // must therefore be TicketStorage and AgendaStorage instances, or the call throws
        // ClassCastException before any stream is built.
        io.reactivex.Observable flowableSourceOperatorObserveDalteDexReservations = ((TicketStorage) this.ticketsRepository).observeDalteDexReservations();
        io.reactivex.Observable flowableSourceOperatorObserveNestedSessions = ((AgendaStorage) this.sessionsRepository).observeNestedSessions(nestedAgendaSessionsDomainBody);
        // A single shared instance, so every call to execute joins its two streams with the same
        // function.
        ObserveNestedAgendaSessionsUseCase$execute$1 observeNestedAgendaSessionsUseCase$execute$1 = ObserveNestedAgendaSessionsUseCase$execute$1.instance;
        // The reservations stream is passed first and the sessions stream second, ahead of the
        // adapter that wraps the join function.
        return scheduleStream(ds.i_2.f(flowableSourceOperatorObserveDalteDexReservations, flowableSourceOperatorObserveNestedSessions, new BiFunctionAdapter(observeNestedAgendaSessionsUseCase$execute$1, 5)).z(TimeUnit.MILLISECONDS));
    }
}
