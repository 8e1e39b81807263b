/*
 * Exposes the locally stored signed-in user with details as a single. loadCurrentUserForm casts
 * the repository to UserStorage and wraps getLocalCurrentUserWithDetails with toSingle. execute
 * returns that same single typed as an Optional of UserDomainModel. The constructor passes 3 to
 * BaseUseCase, as GetUserCountUseCase does.
 */
package app.domain.users;

import reactive.Single;

import repositories.UserRepository;

import usecases.BaseUseCase;

import app.schedulers.SchedulerProvider;

import threading.Schedulers;

import com.quaderel.data.storage.users.UserStorage;

public final class GetUserFormUseCase extends BaseUseCase {

    public final UserRepository userRepository;

    public GetUserFormUseCase(UserRepository userRepository, SchedulerProvider schedulersFacade) {
        super(Schedulers.getMainScheduler(), SchedulerProvider.getIoScheduler(), 3);
        qr.b_2.i(userRepository, "_userRepository");
        qr.b_2.i(schedulersFacade, "schedulersFacade");
        this.userRepository = userRepository;
    }

    public final Single loadCurrentUserForm() {
        final UserRepository userRepository = this.userRepository;
        // Throws ClassCastException if the repository is not a UserStorage.
        final UserStorage userStorage = (UserStorage) userRepository;
        return toSingle(userStorage.getLocalCurrentUserWithDetails());
    }

    /** The same under the name the tag picker's use case calls it. */
    @SuppressWarnings("unchecked")
    public final Single<com.quaderel.domain.common.rx.Optional<com.quaderel.domain.user.UserDomainModel>> execute() {
        // An unchecked cast, so only the static type differs from loadCurrentUserForm's result.
        return (Single<com.quaderel.domain.common.rx.Optional<com.quaderel.domain.user.UserDomainModel>>) loadCurrentUserForm();
    }
}
