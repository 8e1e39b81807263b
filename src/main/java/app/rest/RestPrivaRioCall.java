/*
 * Use case over a RestDomainRepository that fetches taxi destinations: execute turns a request's
 * ids into a TaxiDestinationsDomainBody, asks the repository for them and wraps the resulting
 * Single with applySchedulers.
 */
package app.rest;

import data.RestDomainRepository;
import app.schedulers.SchedulerProvider;
import usecase.BaseUseCase;
import util.ViewInflater;

public final class RestPrivaRioCall extends BaseUseCase {

    public final RestDomainRepository repository;

    public RestPrivaRioCall(SchedulerProvider schedulerProvider, RestDomainRepository restDomainRepository) {
        super(ViewInflater.checkParameters(restDomainRepository, "_restDomainRepository", schedulerProvider, "schedulersFacade"), SchedulerProvider.getIoScheduler(), 2);
        this.repository = restDomainRepository;
    }

    /** The taxi component's destinations, loaded on the I/O scheduler and delivered on the main thread. */
    public final io.reactivex.Single<java.util.List<com.quaderel.domain.taxi.model.TaxiDestinationDomainModel>> execute(com.quaderel.app.ui.event.taxi.order.TaxiDestinationsRequest request) {
        // Only eventId and componentId are read from the request, passed event id first.
        return applySchedulers(repository.getTaxiDestinations(new taxi.TaxiDestinationsDomainBody(request.eventId, request.componentId)));
    }
}
