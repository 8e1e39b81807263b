/*
 * Use case that holds a RestDomainRepository, handing it and the scheduler provider through
 * ViewInflater.requireBothNotNull to BaseUseCase together with the IO scheduler from
 * SchedulerProvider.
 */
package app.interactivemap.usecase;

import repository.RestDomainRepository;
import app.schedulers.SchedulerProvider;
import usecase.BaseUseCase;
import views.ViewInflater;

public final class InteractiveMapUseCase extends BaseUseCase {
    public final RestDomainRepository restDomainRepository;

    public InteractiveMapUseCase(SchedulerProvider schedulerProvider, RestDomainRepository restDomainRepository) {
        super(ViewInflater.requireBothNotNull(restDomainRepository, "_restDomainRepository", schedulerProvider, "schedulersFacade"), SchedulerProvider.getIoScheduler(), 2);
        this.restDomainRepository = restDomainRepository;
    }
}
