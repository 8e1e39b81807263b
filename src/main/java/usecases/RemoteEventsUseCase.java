package usecases;

import app.schedulers.SchedulerProvider;

/**
 * Loads the events near a position page by page (`GET events` with lat/lng/radius); callers pass `RestApiManager.getEventsByLocation` to prepareSingle.
 */
public final class RemoteEventsUseCase extends BaseUseCase {

    /**
     * The REST repository (RestApiManager, a repository.RestDomainRepository); held untyped so that
     * this class does not wait for the whole REST interface, and cast by the callers.
     */
    public final Object restDomainRepository;

    public RemoteEventsUseCase(SchedulerProvider schedulersFacade, Object restDomainRepository) {
        // Works on the I/O scheduler and delivers on the main thread, like the other use cases.
        super(null, SchedulerProvider.getIoScheduler(), 1);
        this.restDomainRepository = restDomainRepository;
    }
}
