package usecases;

import app.schedulers.SchedulerProvider;

/**
 * Asks the organiser to let the user into a closed event
 * (`POST events/{id}/user/request_join_to_event`); callers pass
 * `RestApiManager.sendRequestForWhiteList` to schedule.
 */
public final class SendRequestForWhiteListUseCase extends BaseUseCase {

    /**
     * The REST repository (RestApiManager, a repository.RestDomainRepository); held untyped so that
     * this class does not wait for the whole REST interface, and cast by the callers.
     */
    public final Object repository;

    public SendRequestForWhiteListUseCase(SchedulerProvider schedulersFacade, Object repository) {
        super(null, SchedulerProvider.getIoScheduler(), 1);
        this.repository = repository;
    }
}
