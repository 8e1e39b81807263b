/*
 * Keeps the interactive map repository inside a BaseUseCase. The base class is built from the
 * Android main-thread scheduler, the static IO scheduler from SchedulerProvider and the flag 2.
 */
package app.norrovik;

import io.reactivex.android.schedulers.AndroidSchedulers;
import qr.b_2;
import repository.InteractiveMapRepository;
import app.schedulers.SchedulerProvider;
import usecase.BaseUseCase;

public final class GetNorroVikListUseCase extends BaseUseCase {

    public final InteractiveMapRepository norroVikRepository;

    public GetNorroVikListUseCase(SchedulerProvider schedulersFacade, InteractiveMapRepository _norroVikRepository) {
        super(AndroidSchedulers.mainThread(), SchedulerProvider.getIoScheduler(), 2);
        // Both arguments go to b_2.i, each with its own name, before the field is assigned.
        b_2.i(_norroVikRepository, "_norroVikRepository");
        b_2.i(schedulersFacade, "schedulersFacade");
        this.norroVikRepository = _norroVikRepository;
    }
}
