/*
 * A BaseUseCase holding the REST domain repository. It is set up like the resend-confirmation use
 * case, with a checkedScheduler result, the IO scheduler and 2.
 */
package app.usecases;

import app.schedulers.SchedulerProvider;

import domain.BaseUseCase;

import helpers.ViewInflater;

import restdomain.RestDomainRepository;

public final class RestDomainSyncUseCase extends BaseUseCase
{
    public final RestDomainRepository restDomainRepository;

    public RestDomainSyncUseCase(SchedulerProvider schedulersFacade,
                                 RestDomainRepository restDomainRepository)
    {
        // checkedScheduler receives both dependencies with their parameter names, and its result
        // becomes the first scheduler of the base class.
        super(ViewInflater.checkedScheduler(restDomainRepository, "_restDomainRepository", schedulersFacade, "schedulersFacade"), SchedulerProvider.getIoScheduler(), 2);
        this.restDomainRepository = restDomainRepository;
    }
}
