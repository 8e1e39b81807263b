package app.rest;

import data.RestDomainRepository;
import app.schedulers.SchedulerProvider;
import usecase.BaseUseCase;
import util.ViewInflater;

public final class RestPrivaRioCall extends BaseUseCase {

    public final RestDomainRepository repository;

    public RestPrivaRioCall(SchedulerProvider schedulerProvider, RestDomainRepository restDomainRepository) {
        // Both dependencies are checked first; the repository is also kept in a public field.
        super(ViewInflater.checkParameters(restDomainRepository, "_restDomainRepository", schedulerProvider, "schedulersFacade"), SchedulerProvider.getIoScheduler(), 2);
        this.repository = restDomainRepository;
    }
}
