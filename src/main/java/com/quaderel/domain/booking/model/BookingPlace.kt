package com.quaderel.domain.booking.model

import java.io.Serializable

/** Where a booking reservation takes place: the building ([name]) and the room ([city] as the list shows it after the name). */
data class BookingPlace(@JvmField val id: Int, @JvmField val name: String, @JvmField val city: String) : Serializable
