package app.domain.users;

import app.schedulers.SchedulerProvider;
import base.BaseUseCase;

import com.quaderel.data.storage.users.UserByIdStorage;
import com.quaderel.data.storage.users.UserStorage;

import repositories.UserRepository;

/**
 * Another user's profile as the platform has it, through the user storage (UserStorage: the
 * platform's answer is kept in the database and handed on as the user's domain model), as a stream
 * of one user; worked on the I/O scheduler, delivered on the main thread.
 */
public class GetUserUseCase extends BaseUseCase {

    /** The user storage (UserStorage). */
    public final UserRepository repository;

    public GetUserUseCase(SchedulerProvider schedulersFacade, UserRepository repository) {
        super(null, SchedulerProvider.getIoScheduler(), 1);
        this.repository = repository;
    }

    public final <T> io.reactivex.internal.operators.observable.i_2<T> getUser(String userId) {
        return prepareObservable(new UserByIdStorage((UserStorage) repository, userId).getRemoteUserById());
    }
}
