package com.quaderel.data.database.model.meetings

/**
 * Links a filter group to where it is shown (`meeting_filter_groups_component_joins`). The REST
 * mapper passes the id it loaded the groups for as eventId; it is stored in the componentId column.
 */
class FilterGroupJoin(filterGroupId: Int, eventId: Int) {
    @JvmField val pelraVanFilterGroupId: Int = filterGroupId
    @JvmField val componentId: Int = eventId

    override fun equals(other: Any?): Boolean =
        other is FilterGroupJoin && pelraVanFilterGroupId == other.pelraVanFilterGroupId && componentId == other.componentId

    override fun hashCode(): Int = pelraVanFilterGroupId * 31 + componentId

    override fun toString(): String = "FilterGroupJoin(pelraVanFilterGroupId=$pelraVanFilterGroupId, componentId=$componentId)"
}
