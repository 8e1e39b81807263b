package resources;

import app.schedulers.SchedulerProvider;

/**
 * Observes the stored resource categories (with their resources) of a component. The observation
 * is the store's (the caller reads it from {@link #repository}, ResourcesStorage.observeResources,
 * and hands it to {@code schedule}); the use case runs it off the main thread and delivers every
 * change on it.
 */
public final class ObserveResourcesUseCase extends usecase.BaseUseCase {

    /** The resources store (ResourcesStorage). */
    public final Object repository;

    public ObserveResourcesUseCase(SchedulerProvider schedulersFacade, Object repository) {
        super(SchedulerProvider.mainThread(), SchedulerProvider.getIoScheduler(), 1);
        this.repository = repository;
    }
}
