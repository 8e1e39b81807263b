/*
 * Carries only the id and name of an event ticket.
 */
package com.quaderel.data.rest.model.tickets

import com.google.gson.annotations.SerializedName

data class EventTicketResponse(
    @SerializedName("id") val id: Int,
    @SerializedName("name") val name: String
)
