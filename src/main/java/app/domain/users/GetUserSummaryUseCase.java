package app.domain.users;

import repositories.UserRepository;

import usecases.BaseUseCase;

import app.schedulers.SchedulerProvider;

import threading.Schedulers;

/**
 * Holds the repository and scheduler setup, passing mode 1; execute reads the signed-in user once.
 */
public final class GetUserSummaryUseCase extends BaseUseCase {

    public final UserRepository userRepository;

    public GetUserSummaryUseCase(UserRepository userRepository, SchedulerProvider schedulersFacade) {
        super(Schedulers.getMainScheduler(), SchedulerProvider.getIoScheduler(), 1);
        qr.b_2.i(userRepository, "_userRepository");
        qr.b_2.i(schedulersFacade, "schedulersFacade");
        this.userRepository = userRepository;
    }

    /** The signed-in user as stored on the device, once (an empty Optional when no one is signed in). */
    public final io.reactivex.Single<Object> execute() {
        // The repository must be a UserStorage, as for the other user use cases.
        return toSingle(((com.quaderel.data.storage.users.UserStorage) this.userRepository).getLocalCurrentUserWithDetails());
    }
}
