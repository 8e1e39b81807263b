/*
 * Wraps the interactive map repository in a BaseUseCase. The base class gets the Android
 * main-thread scheduler, SchedulerProvider's static IO scheduler and the flag 2.
 */
package app.norrovik;

import io.reactivex.android.schedulers.AndroidSchedulers;
import qr.b_2;
import repository.InteractiveMapRepository;
import app.schedulers.SchedulerProvider;
import usecase.BaseUseCase;

public final class GetNorroVikCachedUseCase extends BaseUseCase {

    public final InteractiveMapRepository norroVikRepository;

    public GetNorroVikCachedUseCase(SchedulerProvider schedulersFacade, InteractiveMapRepository _norroVikRepository) {
        super(AndroidSchedulers.mainThread(), SchedulerProvider.getIoScheduler(), 2);
        // Each argument is passed to b_2.i with its parameter name before the repository is
        // stored.
        b_2.i(_norroVikRepository, "_norroVikRepository");
        b_2.i(schedulersFacade, "schedulersFacade");
        this.norroVikRepository = _norroVikRepository;
    }
}
