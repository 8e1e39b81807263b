package app.domain.users;

import app.schedulers.SchedulerProvider;
import base.BaseUseCase;

/**
 * Another user's profile as the platform has it (RestApiManager.getUserById), as a stream of one
 * user; worked on the I/O scheduler, delivered on the main thread.
 */
public class GetUserUseCase extends BaseUseCase {

    /** The REST repository (RestApiManager). */
    public final app.wrappers.ApiService repository;

    public GetUserUseCase(SchedulerProvider schedulersFacade, app.wrappers.ApiService repository) {
        super(null, SchedulerProvider.getIoScheduler(), 1);
        this.repository = repository;
    }

    public final <T> io.reactivex.internal.operators.observable.i_2<T> getUser(String userId) {
        return prepareObservable(((io.reactivex.Single<?>) repository.getUserById(userId)).toObservable());
    }
}
