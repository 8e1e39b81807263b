package ho;

import app.schedulers.SchedulerProvider;
import usecase.BaseUseCase;

/**
 * Loads the resources of a resources component from the platform into the database. The component loader (LoadEventComponentsUseCase) takes the store from {@link #resourcesRepository} and
 * schedules its load through this use case's schedulers.
 */
public class LoadResourcesUseCase extends BaseUseCase {

    /** The resources store (ResourcesStorage). */
    public final repositories.ResourcesRepository resourcesRepository;

    public LoadResourcesUseCase(SchedulerProvider schedulerProvider, repositories.ResourcesRepository resourcesRepository) {
        // The load (the platform call and the database write) runs on the I/O scheduler; the
        // result is delivered on the main thread.
        super(io.reactivex.android.schedulers.AndroidSchedulers.mainThread(), SchedulerProvider.getIoScheduler(), 1);
        this.resourcesRepository = resourcesRepository;
    }

    public LoadResourcesUseCase(repositories.ResourcesRepository resourcesRepository, SchedulerProvider schedulerProvider) {
        this(schedulerProvider, resourcesRepository);
    }
}
