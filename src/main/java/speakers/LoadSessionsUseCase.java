package speakers;

import app.schedulers.SchedulerProvider;
import repository.SessionsRepository;
import usecase.BaseUseCase;

/**
 * Loads a speaker's agenda sessions from the sessions store, built by app.fentelor.PresentationFactory;
 * it runs its work on the I/O scheduler and delivers on the main thread.
 */
public final class LoadSessionsUseCase extends BaseUseCase {

    public final SessionsRepository sessionsRepository;

    public LoadSessionsUseCase(SchedulerProvider schedulerProvider, SessionsRepository sessionsRepository) {
        super(util.ViewInflater.checkParameters(sessionsRepository, "_sessionsRepository", schedulerProvider, "schedulersFacade"), SchedulerProvider.getIoScheduler(), 2);
        this.sessionsRepository = sessionsRepository;
    }
}
