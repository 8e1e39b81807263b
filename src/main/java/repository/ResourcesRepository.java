/*
 * Extends repositories.ResourcesRepository, the name the use cases hold, and declares the resource
 * calls on it.
 */
package repository;

import com.quaderel.domain.component.model.ComponentDomainModel;
import component.domain.CheckIfComponentDataIsLoadedDomainBody;
import io.LoadResourcesBody;
import io.reactivex.internal.operators.single.c_2;
import java.util.List;
import operators.FlowableSourceOperator;
import resourcesearch.SearchResourcesBody;

/**
 * The event's resources (documents and links) per component (ResourcesStorage).
 */
public interface ResourcesRepository extends repositories.ResourcesRepository {
    c_2 loadResources(LoadResourcesBody intention);

    c_2 searchResources(SearchResourcesBody intention);

    /**
     * Takes a bare component id instead of a body, unlike loadResources and searchResources.
     */
    FlowableSourceOperator observeResources(int componentId);

    c_2 isComponentDataLoaded(CheckIfComponentDataIsLoadedDomainBody intention);

    /**
     * Takes a list of components instead of a single id.
     */
    c_2 getResourcesFromComponents(List<ComponentDomainModel> components);
}
