package com.quaderel.data.database.model.booking

/** The day of a booking reservation (date only, as the server sends it). */
data class ReservationDay(@JvmField val id: Int, @JvmField val date: String)
