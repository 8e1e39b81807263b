package treasures;

import app.schedulers.SchedulerProvider;
import app.wrappers.ApiService;

/**
 * Loads the treasures the signed-in user found in a treasure hunt (their points) through the REST
 * client; worked on the I/O scheduler, delivered on the main thread.
 */
public class GetMyTreasureHuntTreasuresUseCase extends base.BaseUseCase {

    public final ApiService restApi;

    public GetMyTreasureHuntTreasuresUseCase(SchedulerProvider schedulersFacade, ApiService restApi) {
        super(null, SchedulerProvider.getIoScheduler(), 1);
        this.restApi = restApi;
    }

    /** Schedules a request that the caller built from restApi (getTreasureHuntMyPoints). */
    public final io.reactivex.internal.operators.single.e_2<Object> execute(Object request) {
        return prepareSingle(request);
    }
}
