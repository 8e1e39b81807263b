/*
 * Use case storing a RestDomainRepository after passing both constructor arguments, labelled,
 * through checkParameters to BaseUseCase along with the I/O scheduler and 2.
 */
package app.rest;

import data.RestDomainRepository;
import app.schedulers.SchedulerProvider;
import usecase.BaseUseCase;
import util.ViewInflater;

public final class RestEventsCall extends BaseUseCase {

    public final RestDomainRepository repository;

    public RestEventsCall(SchedulerProvider schedulerProvider, RestDomainRepository restDomainRepository) {
        // The injected scheduler provider reaches only checkParameters here.
        super(ViewInflater.checkParameters(restDomainRepository, "_restDomainRepository", schedulerProvider, "schedulersFacade"), SchedulerProvider.getIoScheduler(), 2);
        this.repository = restDomainRepository;
    }
}
