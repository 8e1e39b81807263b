package workerfactory;

import app.norrovik.GetInteractiveMapUseCase;
import com.quaderel.domain.component.usecase.LoadEventComponentsUseCase;
import com.quaderel.domain.partners.usecase.GetPartnersFromEventUseCase;
import com.quaderel.domain.resources.GetResourcesFromEventUseCase;
import fo.EventsRepository;
import fo.StorageRepository;

/**
 * What LoadRemainingEventComponentsWorker is built from, besides the context and the work
 * parameters that WorkManager gives (Dagger's assisted factory of the worker): MapWorkerFactory
 * takes one from the application component for each worker it creates and hands these on, in this
 * order, to the worker's constructor. The field names are the ones MapWorkerFactory reads.
 */
public final class LoadRemainingEventComponentsWorkerFactory {

    /** The settings store: which event is the current one. */
    public final StorageRepository application;

    /** The events store: the current event with its components. */
    public final EventsRepository analytics;

    /** Loads the content of the event's components. */
    public final LoadEventComponentsUseCase repository;

    /** The event's partners. */
    public final GetPartnersFromEventUseCase notificationManager;

    /** The event's resources. */
    public final GetResourcesFromEventUseCase preferences;

    /** The event's interactive maps. */
    public final GetInteractiveMapUseCase globalAppConfiguration;

    public LoadRemainingEventComponentsWorkerFactory(StorageRepository storageRepository,
            EventsRepository eventsRepository, LoadEventComponentsUseCase loadEventComponentsUseCase,
            GetPartnersFromEventUseCase getPartnersFromEventUseCase,
            GetResourcesFromEventUseCase getResourcesFromEventUseCase,
            GetInteractiveMapUseCase getInteractiveMapUseCase) {
        this.application = storageRepository;
        this.analytics = eventsRepository;
        this.repository = loadEventComponentsUseCase;
        this.notificationManager = getPartnersFromEventUseCase;
        this.preferences = getResourcesFromEventUseCase;
        this.globalAppConfiguration = getInteractiveMapUseCase;
    }
}
