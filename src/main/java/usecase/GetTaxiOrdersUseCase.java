package usecase;

import app.schedulers.SchedulerProvider;
import data.RestDomainRepository;
import util.ViewInflater;

/**
 * The user's taxi orders of a taxi component: TaxiViewModel asks {@link #api} (RestApiManager) for
 * them and hands the request to {@link #execute}, which runs it on the I/O scheduler and delivers on
 * the main thread.
 */
public final class GetTaxiOrdersUseCase extends BaseUseCase {

    public final RestDomainRepository api;

    public GetTaxiOrdersUseCase(SchedulerProvider schedulerProvider, RestDomainRepository restDomainRepository) {
        super(ViewInflater.checkParameters(restDomainRepository, "_restDomainRepository", schedulerProvider, "schedulersFacade"), SchedulerProvider.getIoScheduler(), 2);
        this.api = restDomainRepository;
    }

    /** The given request, subscribed on the I/O scheduler and observed on the main thread. */
    public final <R> R execute(Object request) {
        return applySchedulers(request);
    }
}
