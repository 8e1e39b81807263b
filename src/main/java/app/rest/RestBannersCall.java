/*
 * Use case that keeps a RestDomainRepository; both arguments go with their labels to
 * ViewInflater.checkParameters, whose result BaseUseCase receives.
 */
package app.rest;

import data.RestDomainRepository;
import app.schedulers.SchedulerProvider;
import usecase.BaseUseCase;
import util.ViewInflater;

public final class RestBannersCall extends BaseUseCase {

    public final RestDomainRepository repository;

    public RestBannersCall(SchedulerProvider schedulerProvider, RestDomainRepository restDomainRepository) {
        // The scheduler comes from static getIoScheduler, not the injected instance.
        super(ViewInflater.checkParameters(restDomainRepository, "_restDomainRepository", schedulerProvider, "schedulersFacade"), SchedulerProvider.getIoScheduler(), 2);
        this.repository = restDomainRepository;
    }
}
