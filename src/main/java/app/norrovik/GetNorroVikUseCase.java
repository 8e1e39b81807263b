/*
 * Holds the interactive map repository for a BaseUseCase. The base class is set up with the
 * Android main-thread scheduler, SchedulerProvider's static IO scheduler and the flag 2.
 */
package app.norrovik;

import io.reactivex.android.schedulers.AndroidSchedulers;
import qr.b_2;
import repository.InteractiveMapRepository;
import app.schedulers.SchedulerProvider;
import usecase.BaseUseCase;

public final class GetNorroVikUseCase extends BaseUseCase {

    public final InteractiveMapRepository norroVikRepository;

    public GetNorroVikUseCase(SchedulerProvider schedulersFacade, InteractiveMapRepository _norroVikRepository) {
        super(AndroidSchedulers.mainThread(), SchedulerProvider.getIoScheduler(), 2);
        // Arguments are handed to b_2.i with their names before the repository is kept.
        b_2.i(_norroVikRepository, "_norroVikRepository");
        b_2.i(schedulersFacade, "schedulersFacade");
        this.norroVikRepository = _norroVikRepository;
    }
}
