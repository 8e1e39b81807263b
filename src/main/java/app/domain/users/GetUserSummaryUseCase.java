package app.domain.users;

import repositories.UserRepository;

import usecases.BaseUseCase;

import app.schedulers.SchedulerProvider;

import threading.Schedulers;

/**
 * Holds the repository and scheduler setup, passing mode 1; this class exposes no query method.
 */
public final class GetUserSummaryUseCase extends BaseUseCase {

    public final UserRepository userRepository;

    public GetUserSummaryUseCase(UserRepository userRepository, SchedulerProvider schedulersFacade) {
        super(Schedulers.getMainScheduler(), SchedulerProvider.getIoScheduler(), 1);
        qr.b_2.i(userRepository, "_userRepository");
        qr.b_2.i(schedulersFacade, "schedulersFacade");
        this.userRepository = userRepository;
    }
}
