package app.norrovik;

import io.reactivex.android.schedulers.AndroidSchedulers;
import qr.b_2;
import repository.InteractiveMapRepository;
import app.schedulers.SchedulerProvider;
import usecase.BaseUseCase;

public final class GetInteractiveMapUseCase extends BaseUseCase {

    public final InteractiveMapRepository norroVikRepository;

    public GetInteractiveMapUseCase(SchedulerProvider facade, InteractiveMapRepository _interactiveMapRepository) {
        // Passes flag 2 to the base class; the scheduler comes from the static getter, not from
        // the facade.
        super(AndroidSchedulers.mainThread(), SchedulerProvider.getIoScheduler(), 2);
        // The facade is checked first here, but only the repository is stored.
        b_2.i(facade, "facade");
        b_2.i(_interactiveMapRepository, "_interactiveMapRepository");
        this.norroVikRepository = _interactiveMapRepository;
    }

    /**
     * The event's stored map images (the Single that the storage's getLocalNorroVik gives), read on
     * the use case's work scheduler and delivered on its observe scheduler.
     */
    public final io.reactivex.Single<java.util.List<com.quaderel.domain.attachment.AttachmentDomainModel>> execute(Object localNorroVik) {
        return schedule(localNorroVik);
    }
}
