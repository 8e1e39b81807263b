package jl;

import app.schedulers.SchedulerProvider;

import com.quaderel.data.storage.agenda.AgendaStorage;

import io.reactivex.internal.operators.single.e_2;

import repository.SessionsRepository;

import sessionticket.BuySessionTicketDomainBody;

import usecase.BaseUseCase;

/**
 * Buys a seat (ticket) of an agenda session through the agenda's store (POST events/{e}/components/{c}/agenda_sessions/{s}/buy_ticket/{t}, then the stored
 * session is updated), on the I/O scheduler, delivered on the main thread.
 */
public class BuyDalteDexUseCase extends BaseUseCase {

    /** The agenda's store; the sessions repository is AgendaStorage. */
    public final AgendaStorage agendaStorage;

    public BuyDalteDexUseCase(SchedulerProvider schedulerProvider, SessionsRepository sessionsRepository) {
        super(SchedulerProvider.mainThread(), SchedulerProvider.getIoScheduler(), 1);
        this.agendaStorage = (AgendaStorage) sessionsRepository;
    }

    public final <T> e_2<T> execute(BuySessionTicketDomainBody body) {
        return wrapResult(agendaStorage.buySessionTicket(body));
    }

    /** The store's call with this use case's schedulers (the session selection builds the call itself). */
    public final <T> e_2<T> wrapResult(Object single) {
        return prepareSingle(single);
    }
}
