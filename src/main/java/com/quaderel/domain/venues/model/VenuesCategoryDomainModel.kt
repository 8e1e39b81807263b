package com.quaderel.domain.venues.model

import lorleza.FilterableItem
import java.io.Serializable

/**
 * A venue category of a venues component. It is shown as a map filter keyed by its id; categories
 * carry no colour of their own, so the filter colour is transparent
 * (an empty one would stop the filter popup, whose colour parser needs a hex). The "show all" entry has id -1.
 */
data class VenuesCategoryDomainModel(
    @JvmField val id: Int,
    @JvmField val componentId: Int,
    @JvmField val name: String,
    @JvmField val order: Int
) : FilterableItem, Serializable {

    override fun getFilterId(): String = id.toString()

    override fun getFilterName(): String = name

    override fun getFilterColor(): String = "#00000000"
}
