package resources;

import app.schedulers.SchedulerProvider;
import repository.ResourcesRepository;
import usecase.BaseUseCase;

/**
 * One resource (a file or link of a resources component) from the resources store, built by
 * app.fentelor.PresentationFactory; it runs its work on the I/O scheduler and delivers on the main thread.
 */
public final class LoadResourceDetailsUseCase extends BaseUseCase {

    public final ResourcesRepository resourcesRepository;

    public LoadResourceDetailsUseCase(SchedulerProvider schedulerProvider, ResourcesRepository resourcesRepository) {
        super(util.ViewInflater.checkParameters(resourcesRepository, "_resourcesRepository", schedulerProvider, "schedulersFacade"), SchedulerProvider.getIoScheduler(), 2);
        this.resourcesRepository = resourcesRepository;
    }
}
