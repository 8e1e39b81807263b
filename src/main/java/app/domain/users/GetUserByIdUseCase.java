/*
 * Sends a profile update for the signed-in user and hands back the result as a single.
 * loadUserById casts the repository to UserStorage, passes the body to updateCurrentlyLoggedInUser
 * and wraps that with toSingle. execute returns the same object typed as a single of
 * ProfileUpdateResult. The constructor passes 2 as BaseUseCase's third argument.
 */
package app.domain.users;

import repositories.UserRepository;

import usecases.BaseUseCase;

import app.schedulers.SchedulerProvider;

import threading.Schedulers;

import profile.UpdateUserDomainBody;

import com.quaderel.data.storage.users.UserStorage;

public final class GetUserByIdUseCase extends BaseUseCase {

    public final UserRepository userRepository;

    public GetUserByIdUseCase(UserRepository userRepository, SchedulerProvider schedulersFacade) {
        super(Schedulers.getMainScheduler(), SchedulerProvider.getIoScheduler(), 2);
        qr.b_2.i(userRepository, "_userRepository");
        qr.b_2.i(schedulersFacade, "schedulersFacade");
        this.userRepository = userRepository;
    }

    /**
     * The parameter named id is the whole UpdateUserDomainBody, handed on unchanged; no user is
     * looked up by id here.
     */
    public final io.reactivex.internal.operators.single.e_2 loadUserById(UpdateUserDomainBody id) {
        final UserRepository userRepository = this.userRepository;
        final UserStorage userStorage = (UserStorage) userRepository;
        return toSingle(userStorage.updateCurrentlyLoggedInUser(id));
    }

    /** The same under the name the profile, email and tag use cases call it (the update's result). */
    @SuppressWarnings("unchecked")
    public final io.reactivex.internal.operators.single.e_2<jo.ProfileUpdateResult> execute(UpdateUserDomainBody params) {
        // The cast only changes the generic type and is not checked at runtime, so both methods
        // return the same object.
        return (io.reactivex.internal.operators.single.e_2<jo.ProfileUpdateResult>) loadUserById(params);
    }
}
