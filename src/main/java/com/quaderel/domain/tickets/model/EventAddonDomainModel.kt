package com.quaderel.domain.tickets.model

import java.io.Serializable

/**
 * An addon offered with a ticket. The price is an Int in the unit of currency.
 */
data class EventAddonDomainModel(
    val id: Int,
    val price: Int,
    val name: String,
    val description: String,
    val currency: String
): Serializable {
    /** [name] under the name the addon rows read. */
    @JvmField
    val addonName: String = name
}
