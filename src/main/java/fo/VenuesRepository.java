package fo;

import component.domain.CheckIfComponentDataIsLoadedDomainBody;

import io.reactivex.internal.operators.single.c_2;

import ip.ComponentCategoriesRequest;
import ip.ComponentVenuesRequest;
import ip.VenueSearchRequest;

import qs.FlowableSourceOperator;

import venues.VenuesCategoriesRequest;

/**
 * The venues (places on the map) of a venues component: loaded from the platform into the database
 * (VenuesStorage), then read, observed and searched there.
 */
public interface VenuesRepository {

    /** The component's venues with their categories; emits again when venues or categories change. */
    FlowableSourceOperator getVenuesFromComponentFromDB(ComponentVenuesRequest request);

    /** Loads the component's categories and venues from the platform and stores them; emits true when stored. */
    c_2 loadVenues(VenuesCategoriesRequest request);

    /** Whether the component's venue categories are stored already. */
    c_2 isComponentDataLoaded(CheckIfComponentDataIsLoadedDomainBody body);

    /** The component's categories that hold venues, each with its venue count, in the categories' order. */
    FlowableSourceOperator observeVenuesCategoriesWithCount(ComponentCategoriesRequest request);

    /** The component's venues whose name contains the query. */
    c_2 searchVenues(VenueSearchRequest request);
}
