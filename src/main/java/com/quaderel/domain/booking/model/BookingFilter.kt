package com.quaderel.domain.booking.model

import java.io.Serializable

/** The discipline (filter) a booking reservation was made under. */
data class BookingFilter(@JvmField val id: Int, @JvmField val name: String) : Serializable
