/*
 * Describes one ticket type for an agenda session, with price, currency, total quantity and the
 * count still left.
 */
package com.quaderel.data.rest.model.tickets

import com.google.gson.annotations.SerializedName

/**
 * ticketsLeft, name and description are nullable types, so the JSON may omit them or send null.
 */
data class DalteDexResponse(
    @SerializedName("id") val id: Int,
    @SerializedName("agenda_session_id") val agendaSessionId: Int,
    @SerializedName("name") val name: String?,
    @SerializedName("description") val description: String?,
    @SerializedName("price") val price: Int,
    @SerializedName("quantity") val quantity: Int,
    @SerializedName("tickets_left") val ticketsLeft: Int?,
    @SerializedName("currency") val currency: String
)
