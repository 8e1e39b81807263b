/*
 * A BaseUseCase holding the REST domain repository. Its first scheduler comes from
 * ViewInflater.checkedScheduler, which gets both dependencies with their parameter names, and its
 * second is the IO scheduler.
 */
package app.registration;

import app.schedulers.SchedulerProvider;

import domain.BaseUseCase;

import helpers.ViewInflater;

import restdomain.RestDomainRepository;

public final class ResendEmailConfirmationUseCase extends BaseUseCase
{
    public final RestDomainRepository restDomainRepository;

    public ResendEmailConfirmationUseCase(SchedulerProvider schedulersFacade,
                                          RestDomainRepository restDomainRepository)
    {
        super(ViewInflater.checkedScheduler(restDomainRepository, "_restDomainRepository", schedulersFacade, "schedulersFacade"), SchedulerProvider.getIoScheduler(), 2);
        this.restDomainRepository = restDomainRepository;
    }
}
