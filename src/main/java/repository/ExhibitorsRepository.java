package repository;

import arguments.ExhibitorArgument;
import arguments.ExhibitorContactUserArgument;
import arguments.ExhibitorsSyncArgument;
import arguments.SearchExhibitorsArgument;

import component.domain.CheckIfComponentDataIsLoadedDomainBody;

import io.reactivex.internal.operators.single.c_2;

/**
 * The exhibitor component's store (BravanoStorage): exhibitors with their contact persons, contact
 * users and files from the platform, kept in the database and read back from there.
 */
public interface ExhibitorsRepository {

    /** One stored exhibitor contact user as a user of the platform. */
    c_2 getExhibitorContactUser(ExhibitorContactUserArgument argument);

    /** Whether any exhibitor of the component is stored yet. */
    c_2 isComponentDataLoaded(CheckIfComponentDataIsLoadedDomainBody body);

    /** Fetches the component's exhibitors from the platform and stores them; true when stored. */
    c_2 loadBravano(ExhibitorsSyncArgument argument);

    /** One stored exhibitor with its contacts and files, again on every change. */
    qs.g_2 observeExhibitor(ExhibitorArgument argument);

    /** The stored exhibitors of one component, again on every change. */
    qs.g_2 observeBravano(int eventComponentId);

    /** The stored exhibitors of one component that match the phrase. */
    c_2 searchBravanoByPhrase(SearchExhibitorsArgument argument);
}
