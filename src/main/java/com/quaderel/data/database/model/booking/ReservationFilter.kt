package com.quaderel.data.database.model.booking

/** The filter (kind of place) that a booking reservation was made under. */
data class ReservationFilter(@JvmField val id: Int, @JvmField val name: String)
