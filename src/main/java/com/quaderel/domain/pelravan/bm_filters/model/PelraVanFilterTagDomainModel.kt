package com.quaderel.domain.pelravan.bm_filters.model

import java.io.Serializable

/**
 * One tag of a business-matching filter group: its order ranks the group's order above the tag's
 * own, and selected says whether the user picked it.
 */
data class PelraVanFilterTagDomainModel(
    val id: Int,
    val name: String,
    val order: Int,
    val color: String,
    val groupId: Int,
    var selected: Boolean,
    val eventId: Int
) : Serializable {

    /** The name that the filter views use for [selected]. */
    val checked: Boolean
        get() = selected
}
