package usecase;

import app.schedulers.SchedulerProvider;
import data.RestDomainRepository;
import util.ViewInflater;

/**
 * Cancels one of the user's taxi orders (RestApiManager.cancelTaxi through {@link #api}); TaxiViewModel
 * holds it for the taxi screen.
 */
public final class CancelTaxiUseCase extends BaseUseCase {

    public final RestDomainRepository api;

    public CancelTaxiUseCase(SchedulerProvider schedulerProvider, RestDomainRepository restDomainRepository) {
        super(ViewInflater.checkParameters(restDomainRepository, "_restDomainRepository", schedulerProvider, "schedulersFacade"), SchedulerProvider.getIoScheduler(), 2);
        this.api = restDomainRepository;
    }
}
