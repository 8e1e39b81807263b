package treasures;

import app.schedulers.SchedulerProvider;
import app.wrappers.ApiService;

/**
 * Loads the leader board of a treasure hunt (its users by points) through the REST client; worked on
 * the I/O scheduler, delivered on the main thread.
 */
public class GetTreasureHuntLeaderBoardUseCase extends base.BaseUseCase {

    public final ApiService restApi;

    public GetTreasureHuntLeaderBoardUseCase(SchedulerProvider schedulersFacade, ApiService restApi) {
        super(null, SchedulerProvider.getIoScheduler(), 1);
        this.restApi = restApi;
    }

    /** Schedules a request that the caller built from restApi (getTreasureHuntLeaderBoard). */
    public final io.reactivex.internal.operators.single.e_2<Object> execute(Object request) {
        return prepareSingle(request);
    }
}
