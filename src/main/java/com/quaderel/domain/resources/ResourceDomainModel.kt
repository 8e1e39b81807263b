package com.quaderel.domain.resources

import java.io.Serializable

/**
 * A resource of a resources component: a link ([url], type WWW) or an html page ([html] and
 * [css], type HTML), listed under its category in [order].
 */
data class ResourceDomainModel(
    @JvmField val id: Int,
    @JvmField val name: String,
    @JvmField val categoryId: Int,
    @JvmField val order: Int,
    @JvmField val resourceType: ResourceType,
    @JvmField val html: String?,
    @JvmField val css: String?,
    @JvmField val url: String?,
    @JvmField val createdAt: String,
    @JvmField val updatedAt: String
) : Serializable {

    /** The name under which the lists show it. */
    @JvmField
    val title: String = name

    @JvmField
    val type: ResourceType = resourceType

    /** The page's html, under the name the prefetch worker searches for images in. */
    @JvmField
    val content: String? = html
}
