/*
 * Looks up one user by the given string through a fresh UserByIdStorage built over the repository.
 * Its remote and local lookups are joined into one event stream. execute runs the same search
 * under another name. The constructor passes 0 as BaseUseCase's third argument.
 */
package app.domain.users;

import repositories.UserRepository;

import usecases.BaseUseCase;

import app.schedulers.SchedulerProvider;

import threading.Schedulers;

import com.quaderel.data.storage.users.UserByIdStorage;
import com.quaderel.data.storage.users.UserStorage;

public final class SearchUsersUseCase extends BaseUseCase {

    public final UserRepository userRepository;

    public SearchUsersUseCase(UserRepository userRepository, SchedulerProvider schedulersFacade) {
        super(Schedulers.getMainScheduler(), SchedulerProvider.getIoScheduler(), 0);
        qr.b_2.i(userRepository, "_userRepository");
        qr.b_2.i(schedulersFacade, "schedulersFacade");
        this.userRepository = userRepository;
    }

    public final io.reactivex.internal.operators.observable.i_2 searchUsers(String argument) {
        // The argument goes to qr.b_2.i before any repository work.
        qr.b_2.i(argument, "argument");
        final UserRepository userRepository = this.userRepository;
        // Throws ClassCastException if the repository is not a UserStorage.
        final UserStorage userStorage = (UserStorage) userRepository;
        // A new storage is built for every call, tied to this argument, so separate searches share
        // no lookup object.
        final UserByIdStorage userByIdStorage = new UserByIdStorage(userStorage, argument);
        // remote result chained with the locally stored one
        return toEventStream(userByIdStorage.getRemoteUserById()
                .t(userByIdStorage.getLocalUserById()));
    }

    /** {@link #searchUsers} under the name the inbox thread's view model calls. */
    public final io.reactivex.internal.operators.observable.i_2 execute(String argument) {
        return searchUsers(argument);
    }
}
