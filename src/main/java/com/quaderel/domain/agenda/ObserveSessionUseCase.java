/*
 * Builds a live stream for one session, looked up by the sessionId in the request body and paired
 * with the ticket reservations. Both streams come from the storage classes behind the injected
 * repositories. ObserveSessionUseCase$execute$1 joins them, and the base class's scheduleStream
 * schedules the result. The repositories are fixed at construction.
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
import agenda.domain.GetSessionDomainBody;
import usecase.BaseUseCase;

public final class ObserveSessionUseCase extends BaseUseCase {
    public final SessionsRepository sessionsRepository;
    public final TicketsRepository ticketsRepository;

    public ObserveSessionUseCase(SchedulerProvider facade, SessionsRepository _sessionsRepository, TicketsRepository ticketsRepository) {
        super(io.reactivex.android.schedulers.AndroidSchedulers.mainThread(), SchedulerProvider.getIoScheduler(), 0);
        this.sessionsRepository = _sessionsRepository;
        this.ticketsRepository = ticketsRepository;
    }

    public final i_2 execute(GetSessionDomainBody getSessionDomainBody) {
        io.reactivex.Observable flowableSourceOperatorObserveDalteDexReservations = ((TicketStorage) this.ticketsRepository).observeDalteDexReservations();
        // Only sessionId is read from the body. The cast requires sessionsRepository to be an
        // AgendaStorage, and otherwise a ClassCastException is thrown.
        io.reactivex.Observable flowableSourceOperatorObserveSession = ((AgendaStorage) this.sessionsRepository).observeSession(getSessionDomainBody.sessionId);
        ObserveSessionUseCase$execute$1 observeSessionUseCase$execute$1 = ObserveSessionUseCase$execute$1.instance;
        // The argument order matches the other observe use cases here: reservations first, then
        // the session, then the join adapter.
        return scheduleStream(ds.i_2.f(flowableSourceOperatorObserveDalteDexReservations, flowableSourceOperatorObserveSession, new BiFunctionAdapter(observeSessionUseCase$execute$1, 6)).z(TimeUnit.MILLISECONDS));
    }
}
