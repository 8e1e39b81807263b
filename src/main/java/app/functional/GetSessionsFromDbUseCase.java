package app.functional;

import app.schedulers.SchedulerProvider;

import io.reactivex.internal.operators.single.e_2;

/**
 * The sessions of the current event stored in the database, read from the agenda store; the search screen filters them by the query. The caller reads the current event from {@link #sessionProvider} and the query from
 * {@link #agendaRepository}, and hands it to {@link #execute}; the use case runs it off the main
 * thread and delivers the sessions on it.
 */
public final class GetSessionsFromDbUseCase extends usecase.BaseUseCase {

    /** The settings store (the current event's id). */
    public final Object sessionProvider;

    /** The agenda store (AgendaRepository). */
    public final Object agendaRepository;

    public GetSessionsFromDbUseCase(Object storageRepository, Object sessionsRepository, SchedulerProvider schedulersFacade) {
        super(SchedulerProvider.mainThread(), SchedulerProvider.getIoScheduler(), 1);
        this.sessionProvider = storageRepository;
        this.agendaRepository = sessionsRepository;
    }

    /** The given query of the agenda store, on the I/O scheduler, delivered on the main thread. */
    public final <T> e_2<T> execute(Object sessions) {
        return prepareSingle(sessions);
    }
}
