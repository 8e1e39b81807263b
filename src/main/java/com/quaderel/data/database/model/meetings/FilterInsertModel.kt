package com.quaderel.data.database.model.meetings

/** The filter groups, their tags and their join rows of one load, stored together. */
data class FilterInsertModel(
    @JvmField val filterGroups: List<FilterGroupModel>,
    @JvmField val filterTags: List<FilterTagModel>,
    @JvmField val filterJoins: List<FilterGroupJoin>
) {
    /** The join rows under the name that the filter sync step stores them by. */
    @JvmField val tags: List<FilterGroupJoin> = filterJoins
}
