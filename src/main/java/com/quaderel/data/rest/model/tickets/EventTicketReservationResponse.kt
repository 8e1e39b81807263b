/*
 * Holds one event ticket reservation parsed by Gson: its numeric id and uuid token, event display
 * data, the ticket type, user data and booked add-ons.
 */
package com.quaderel.data.rest.model.tickets

import com.google.gson.annotations.SerializedName
import com.quaderel.data.rest.model.event.EventDisplayDataResponse
import com.quaderel.data.rest.model.user.UserEventCheckInResponse

/**
 * Unlike DalteDexReservationResponse, this carries user data, add-ons and a hasInvoice flag rather
 * than session display data.
 */
data class EventTicketReservationResponse(
    @SerializedName("id") val reservationId: Int,
    @SerializedName("ticket_reservation_uuid") val reservationToken: String,
    @SerializedName("event_display_data") val eventDisplayData: EventDisplayDataResponse,
    @SerializedName("event_ticket") val eventTicket: EventTicketResponse,
    @SerializedName("user") val user: UserEventCheckInResponse,
    @SerializedName("event_addons") val eventAddons: List<EventAddonResponse>,
    @SerializedName("has_invoice") val hasInvoice: Boolean
)
