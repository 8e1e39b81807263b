/*
 * Wraps the repository's signed-in user lookup as a use case. The constructor gives BaseUseCase
 * the main and IO schedulers from static getters and 1 as the third argument. loadCurrentUser
 * casts the repository to UserStorage and turns getCurrentlyLoggedInUser into an event stream.
 */
package app.domain.users;

import streams.EventStream;

import repositories.UserRepository;

import usecases.BaseUseCase;

import app.schedulers.SchedulerProvider;

import threading.Schedulers;

import com.quaderel.data.storage.users.UserStorage;

public final class GetCurrentUserUseCase extends BaseUseCase {

    public final UserRepository userRepository;

    public GetCurrentUserUseCase(UserRepository userRepository, SchedulerProvider schedulersFacade) {
        super(Schedulers.getMainScheduler(), SchedulerProvider.getIoScheduler(), 1);
        qr.b_2.i(userRepository, "_userRepository");
        qr.b_2.i(schedulersFacade, "schedulersFacade");
        this.userRepository = userRepository;
    }

    public final EventStream loadCurrentUser() {
        final UserRepository userRepository = this.userRepository;
        // The cast throws ClassCastException unless the injected repository is a UserStorage.
        final UserStorage userStorage = (UserStorage) userRepository;
        return toEventStream(userStorage.getCurrentlyLoggedInUser());
    }
}
