package filterrequests

import bmfilters.PelraVanFilterSelection

/**
 * The filters request of one business-matching component: the event, the component and the tags
 * picked in each filter group (empty when the filters are only loaded). The storage saves the
 * answer under [componentId].
 */
open class BusinessMatchingFilters(
    @JvmField val eventId: Int,
    @JvmField val componentId: Int,
    @JvmField val filters: List<PelraVanFilterSelection>
) {
    override fun equals(other: Any?): Boolean =
        other != null && other.javaClass == javaClass && other is BusinessMatchingFilters &&
            eventId == other.eventId && componentId == other.componentId && filters == other.filters

    override fun hashCode(): Int = (31 * eventId + componentId) * 31 + filters.hashCode()

    override fun toString(): String = "${javaClass.simpleName}(eventId=$eventId, componentId=$componentId, filters=$filters)"
}

/** Saving the picked filter tags of a component: the same request under the name the save step takes. */
typealias SaveBusinessMatchingFiltersDomainBody = BusinessMatchingFilters

/** Loading a component's filter groups from the platform (no tags picked). */
class LoadBusinessMatchingFiltersDomainBody(eventId: Int, componentId: Int) :
    BusinessMatchingFilters(eventId, componentId, emptyList())

/**
 * Observing the stored filter groups: of one component when [componentId] is given, else of the
 * whole event.
 */
open class ObserveBusinessMatchingFiltersDomainBody(
    @JvmField val eventId: Int,
    @JvmField val componentId: Int?
) {
    override fun equals(other: Any?): Boolean =
        other is ObserveBusinessMatchingFiltersDomainBody && eventId == other.eventId && componentId == other.componentId

    override fun hashCode(): Int = 31 * eventId + (componentId ?: 0)

    override fun toString(): String = "${javaClass.simpleName}(eventId=$eventId, componentId=$componentId)"
}
