/*
 * Use case holding a RestDomainRepository; its constructor hands the checkParameters result, the
 * static I/O scheduler and the constant 2 to BaseUseCase, then keeps the repository for later
 * calls.
 */
package app.rest;

import data.RestDomainRepository;
import app.schedulers.SchedulerProvider;
import usecase.BaseUseCase;
import util.ViewInflater;

public final class RestAttachmentsCall extends BaseUseCase {

    public final RestDomainRepository repository;

    public RestAttachmentsCall(
        SchedulerProvider schedulerProvider,
        RestDomainRepository restDomainRepository
    ) {
        super(ViewInflater.checkParameters(restDomainRepository, "_restDomainRepository", schedulerProvider, "schedulersFacade"), SchedulerProvider.getIoScheduler(), 2);
        this.repository = restDomainRepository;
    }
}
