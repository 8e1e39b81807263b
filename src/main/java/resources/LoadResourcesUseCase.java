/*
 * Adds no state or behaviour of its own; all loading is the superclass's, built from the same
 * scheduler provider and resources store.
 */
package resources;

import app.schedulers.SchedulerProvider;
import repository.ResourcesRepository;

/** ho.LoadResourcesUseCase under the name app.fentelor.PresentationFactory builds it. */
public final class LoadResourcesUseCase extends ho.LoadResourcesUseCase {

    public LoadResourcesUseCase(SchedulerProvider schedulerProvider, ResourcesRepository resourcesRepository) {
        // Both arguments go on unchanged and in the same order.
        super(schedulerProvider, resourcesRepository);
    }
}
