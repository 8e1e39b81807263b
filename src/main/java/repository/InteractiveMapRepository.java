/*
 * Covers the map component's location search, its load and observation, and the lookups of map
 * attachments. Every call except observeNorroVik answers a c_2 single result; observeNorroVik
 * answers a FlowableSourceOperator.
 */
package repository;

import component.domain.CheckIfComponentDataIsLoadedDomainBody;
import interactivemaprequest.InteractiveMapAttachmentRequest;
import interactivemaprequest.InteractiveMapLoadRequest;
import interactivemaprequest.InteractiveMapObserveRequest;
import interactivemaprequest.LocationSearchRequest;
import io.reactivex.internal.operators.single.c_2;
import moderatorrequest.ModeratorAccessRequest;
import streamoperator.FlowableSourceOperator;

/**
 * The interactive venue map (NorroVik) and its locations (NorroVikStorage).
 */
public interface InteractiveMapRepository {
    c_2 searchForInteractiveMapLocations( LocationSearchRequest locationSearchRequest);

    FlowableSourceOperator observeNorroVik(InteractiveMapObserveRequest interactiveMapObserveRequest);

    c_2 loadInteractiveMap(InteractiveMapLoadRequest requestParams);

    c_2 isComponentDataLoaded( CheckIfComponentDataIsLoadedDomainBody checkIfComponentDataIsLoadedDomainBody);

    c_2 getInteractiveMapComponent(InteractiveMapAttachmentRequest interactiveMapAttachmentRequest);

    /**
     * Takes moderatorrequest.ModeratorAccessRequest, a different type from the
     * domain.ModeratorAccessRequest that EventsRepository.loadEventWithComponents takes.
     */
    c_2 getInteractiveMapAttachmentsFromEvent( ModeratorAccessRequest getModeratorAccessRequest);
}
