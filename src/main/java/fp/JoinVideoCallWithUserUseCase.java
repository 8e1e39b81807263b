package fp;

import app.schedulers.SchedulerProvider;

import usecases.BaseUseCase;

/**
 * Starts a video call with another user (`POST` through RestApiManager.joinVideoCallWithUser);
 * the callers pass that call to prepare or applySchedulers.
 */
public class JoinVideoCallWithUserUseCase extends BaseUseCase {

    /** The REST repository (RestApiManager), cast by the callers. */
    public final Object repository;

    public JoinVideoCallWithUserUseCase(SchedulerProvider schedulersFacade, Object repository) {
        super(null, SchedulerProvider.getIoScheduler(), 1);
        this.repository = repository;
    }
}
