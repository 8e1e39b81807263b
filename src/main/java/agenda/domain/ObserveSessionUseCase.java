/*
 * Holds the sessions repository for a BaseUseCase whose schedulers come from the static
 * Schedulers.subscribeScheduler and SchedulerProvider.observeScheduler accessors, with the
 * constant 2 passed alongside.
 */
package agenda.domain;

import app.schedulers.SchedulerProvider;

import repository.SessionsRepository;

import schedulers.Schedulers;

import usecase.BaseUseCase;

public final class ObserveSessionUseCase extends BaseUseCase {
    public final SessionsRepository sessionsRepository;

    public ObserveSessionUseCase(SchedulerProvider schedulersFacade, SessionsRepository sessionsRepository) {
        super(Schedulers.subscribeScheduler(), SchedulerProvider.observeScheduler(), 2);
        this.sessionsRepository = sessionsRepository;
    }
}
