package com.quaderel.domain.resources

import java.io.Serializable

/**
 * A folder of a resources component with its resources, in the order the component gives them.
 * [eventComponentId] is the resources component's id.
 */
data class ResourceCategoryDomainModel(
    @JvmField val id: Int,
    @JvmField val name: String,
    @JvmField val eventComponentId: Int,
    @JvmField val resources: List<ResourceDomainModel>,
    @JvmField val order: Int,
    @JvmField val createdAt: String,
    @JvmField val updatedAt: String
) : Serializable {

    /** The component's id under the name the screens read. */
    val componentId: Int
        get() = eventComponentId

    /** The folder's name as its screen's title. */
    val title: String
        get() = name
}
