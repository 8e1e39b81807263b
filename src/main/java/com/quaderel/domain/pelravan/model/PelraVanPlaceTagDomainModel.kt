package com.quaderel.domain.pelravan.model

import java.io.Serializable

/**
 * A place where a business-matching meeting can be held (a room or table tag of the component).
 * Id 0 stands for "no place chosen" and id -1 for a custom place typed by the user.
 */
data class PelraVanPlaceTagDomainModel(
    @JvmField val id: Int,
    @JvmField val color: String,
    @JvmField val name: String,
    @JvmField val order: Int
) : Serializable
