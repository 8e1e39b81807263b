/*
 * Keeps the interactive map repository in a BaseUseCase. Unlike its sibling use cases, it passes
 * the flag 0 along with the Android main-thread and static IO schedulers.
 */
package app.norrovik;

import io.reactivex.android.schedulers.AndroidSchedulers;
import qr.b_2;
import repository.InteractiveMapRepository;
import app.schedulers.SchedulerProvider;
import usecase.BaseUseCase;

public final class GetNorroVikMetaUseCase extends BaseUseCase {

    public final InteractiveMapRepository norroVikRepository;

    public GetNorroVikMetaUseCase(SchedulerProvider schedulersFacade, InteractiveMapRepository _norroVikRepository) {
        super(AndroidSchedulers.mainThread(), SchedulerProvider.getIoScheduler(), 0);
        // The repository and then the facade go to b_2.i by name before the field is set.
        b_2.i(_norroVikRepository, "_norroVikRepository");
        b_2.i(schedulersFacade, "schedulersFacade");
        this.norroVikRepository = _norroVikRepository;
    }
}
