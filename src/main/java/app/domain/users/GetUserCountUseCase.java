/*
 * Builds a use case over the user repository with the main and IO schedulers and 3 as
 * BaseUseCase's third argument. It declares no operation beyond holding the repository.
 */
package app.domain.users;

import repositories.UserRepository;

import usecases.BaseUseCase;

import app.schedulers.SchedulerProvider;

import threading.Schedulers;

public final class GetUserCountUseCase extends BaseUseCase {

    public final UserRepository userRepository;

    public GetUserCountUseCase(UserRepository userRepository, SchedulerProvider schedulersFacade) {
        super(Schedulers.getMainScheduler(), SchedulerProvider.getIoScheduler(), 3);
        qr.b_2.i(userRepository, "_userRepository");
        qr.b_2.i(schedulersFacade, "schedulersFacade");
        this.userRepository = userRepository;
    }
}
