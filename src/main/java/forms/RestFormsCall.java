package forms;

import app.schedulers.SchedulerProvider;
import data.RestDomainRepository;
import usecase.BaseUseCase;
import util.ViewInflater;

/**
 * The REST calls of a component's forms, built by app.rest.DependencyProvider: holds the REST repository and runs
 * on the I/O scheduler, delivering on the main thread (the same set-up as app.rest.RestAttachmentsCall).
 */
public final class RestFormsCall extends BaseUseCase {

    public final RestDomainRepository repository;

    public RestFormsCall(SchedulerProvider schedulerProvider, RestDomainRepository restDomainRepository) {
        super(ViewInflater.checkParameters(restDomainRepository, "_restDomainRepository", schedulerProvider, "schedulersFacade"), SchedulerProvider.getIoScheduler(), 2);
        this.repository = restDomainRepository;
    }
}
