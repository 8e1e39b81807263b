package com.quaderel.domain.pelravan.model

import java.io.Serializable

/**
 * Whom the business-matching person picker lists: the attendees of one business-matching
 * component of an event.
 */
sealed class PelraVanPersonSourceDomainModel : Serializable {

    data class Attendees(@JvmField val eventId: Int, @JvmField val componentId: Int) : PelraVanPersonSourceDomainModel()
}
