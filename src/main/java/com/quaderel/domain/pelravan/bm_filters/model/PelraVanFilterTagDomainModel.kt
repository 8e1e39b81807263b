package com.quaderel.domain.pelravan.bm_filters.model

import com.quaderel.domain.common.ITag

/**
 * One tag of a business-matching filter group: its order ranks the group's order above the tag's
 * own, and selected says whether the user picked it. The filter groups' tag groups hold it as a tag.
 */
data class PelraVanFilterTagDomainModel(
    override val id: Int,
    override val name: String,
    override val order: Int,
    val color: String,
    val groupId: Int,
    var selected: Boolean,
    val eventId: Int
) : ITag {

    /** ITag ordering uses the tag's order. */
    override val sortOrder: Int
        get() = order

    /** The colour is the ITag description, as the tag group tints a tag with it. */
    override val description: String
        get() = color

    /** The name that the filter views use for [selected]. */
    val checked: Boolean
        get() = selected
}
