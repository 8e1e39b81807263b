package com.quaderel.data.database.model.meetings

/**
 * A business-matching filter group with its tags.
 */
data class FilterGroupWithTags(
    @JvmField val group: FilterGroupModel,
    @JvmField val tags: List<FilterTagModel>
)
