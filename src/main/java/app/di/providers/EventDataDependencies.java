/*
 * Bundles two repositories and four event use cases in final fields that are set once and never
 * reassigned, so one object carries a full set of event-data collaborators. FeatureFactory builds
 * it for kind 0, passing provider results in the same order as the constructor parameters.
 */
package app.di.providers;

import repositories.EventsRepository;
import repositories.StorageRepository;

import app.norrovik.GetInteractiveMapUseCase;

import com.quaderel.domain.component.usecase.LoadEventComponentsUseCase;
import com.quaderel.domain.partners.usecase.GetPartnersFromEventUseCase;
import com.quaderel.domain.resources.GetResourcesFromEventUseCase;

public final class EventDataDependencies {

    public final StorageRepository storageRepository;

    public final EventsRepository eventsRepository;

    public final LoadEventComponentsUseCase loadEventComponentsUseCase;

    public final GetPartnersFromEventUseCase getPartnersFromEventUseCase;

    public final GetResourcesFromEventUseCase getResourcesFromEventUseCase;

    /**
     * Typed GetInteractiveMapUseCase despite its field name; it is filled from the sixth
     * constructor argument.
     */
    public final GetInteractiveMapUseCase getNorroVikFromEventUseCase;

    /**
     * Each argument is stored as given with no null check, so a null provider result reaches every
     * consumer unchanged.
     */
    public EventDataDependencies(
        StorageRepository storageRepository, 
        EventsRepository eventsRepository, 
        LoadEventComponentsUseCase loadEventComponentsUseCase, 
        GetPartnersFromEventUseCase getPartnersFromEventUseCase, 
        GetResourcesFromEventUseCase getResourcesFromEventUseCase, 
        GetInteractiveMapUseCase getNorroVikFromEventUseCase
    ) {
        super();
        this.storageRepository = storageRepository;
        this.eventsRepository = eventsRepository;
        this.loadEventComponentsUseCase = loadEventComponentsUseCase;
        this.getPartnersFromEventUseCase = getPartnersFromEventUseCase;
        this.getResourcesFromEventUseCase = getResourcesFromEventUseCase;
        this.getNorroVikFromEventUseCase = getNorroVikFromEventUseCase;
    }
}
