package usecases;

import app.schedulers.SchedulerProvider;

/**
 * Loads the platform's public event lists page by page (`GET events?limit&page`), for the dashboard rows and "see all"; callers pass `RestApiManager.getEvents` to prepareSingle.
 */
public final class RemoteEventsSyncUseCase extends BaseUseCase {

    /**
     * The REST repository (RestApiManager, a repository.RestDomainRepository); held untyped so that
     * this class does not wait for the whole REST interface, and cast by the callers.
     */
    public final Object restDomainRepository;

    public RemoteEventsSyncUseCase(SchedulerProvider schedulersFacade, Object restDomainRepository) {
        // Works on the I/O scheduler and delivers on the main thread, like the other use cases.
        super(null, SchedulerProvider.getIoScheduler(), 1);
        this.restDomainRepository = restDomainRepository;
    }
}
