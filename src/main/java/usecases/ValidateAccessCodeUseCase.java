package usecases;

import app.schedulers.SchedulerProvider;

import usecase.BaseUseCase;

/**
 * Checks an access code for a closed event (`POST events/{id}/check_access_code`, the code in the
 * AccessCode header); callers pass `RestApiManager.validateAccessCode` to prepareSingle. A wrong
 * code fails with RestApiException.AccessCodeInvalid.
 */
public final class ValidateAccessCodeUseCase extends BaseUseCase {

    /**
     * The REST repository (RestApiManager, a repository.RestDomainRepository); held untyped so that
     * this class does not wait for the whole REST interface, and cast by the callers.
     */
    public final Object repository;

    public ValidateAccessCodeUseCase(SchedulerProvider schedulersFacade, Object repository) {
        super(null, SchedulerProvider.getIoScheduler(), 1);
        this.repository = repository;
    }
}
