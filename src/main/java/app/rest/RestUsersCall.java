/*
 * Use case that holds a RestDomainRepository; construction passes both labelled arguments through
 * checkParameters and gives BaseUseCase that result, the static I/O scheduler and the constant 2.
 */
package app.rest;

import data.RestDomainRepository;
import app.schedulers.SchedulerProvider;
import usecase.BaseUseCase;
import util.ViewInflater;

public final class RestUsersCall extends BaseUseCase {

    public final RestDomainRepository repository;

    public RestUsersCall(SchedulerProvider schedulerProvider, RestDomainRepository restDomainRepository) {
        super(ViewInflater.checkParameters(restDomainRepository, "_restDomainRepository", schedulerProvider, "schedulersFacade"), SchedulerProvider.getIoScheduler(), 2);
        this.repository = restDomainRepository;
    }
}
