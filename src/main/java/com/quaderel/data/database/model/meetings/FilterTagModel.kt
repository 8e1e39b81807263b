package com.quaderel.data.database.model.meetings

/**
 * One stored business-matching filter tag (`meeting_filter_tags`). The REST mapper names the group
 * groupId and the colour color; the DAOs read pelraVanFilterGroupId and hex.
 */
class FilterTagModel(
    id: Int,
    groupId: Int,
    value: String,
    order: Int,
    groupOrder: Int,
    color: String,
    selected: Boolean,
    eventId: Int
) {
    @JvmField val id: Int = id
    @JvmField val pelraVanFilterGroupId: Int = groupId
    /** The group, as the filter sync step groups the tags by it. */
    @JvmField val filterGroupId: Int? = groupId
    @JvmField val value: String = value
    @JvmField val order: Int = order
    @JvmField val groupOrder: Int = groupOrder
    @JvmField val hex: String = color
    @JvmField val selected: Boolean = selected
    @JvmField val eventId: Int = eventId

    private fun columns(): List<Any?> = listOf(id, pelraVanFilterGroupId, value, order, groupOrder, hex, selected, eventId)

    override fun equals(other: Any?): Boolean = other is FilterTagModel && columns() == other.columns()

    override fun hashCode(): Int = columns().hashCode()

    override fun toString(): String = "FilterTagModel(id=$id, groupId=$pelraVanFilterGroupId, value=$value, selected=$selected)"
}
