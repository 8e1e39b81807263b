/*
 * Gson maps each JSON key named in @SerializedName onto a property, giving one agenda-session
 * ticket reservation with its event and session display data.
 */
package com.quaderel.data.rest.model.tickets

import com.google.gson.annotations.SerializedName
import com.quaderel.data.rest.model.agenda.AgendaSessionDisplayDataResponse
import com.quaderel.data.rest.model.event.EventDisplayDataResponse

/**
 * reservationToken comes from the uuid key, while the numeric id key fills reservationId.
 */
data class DalteDexReservationResponse(
    @SerializedName("id") val reservationId: Int,
    @SerializedName("ticket_reservation_uuid") val reservationToken: String,
    @SerializedName("event_display_data") val eventDisplayData: EventDisplayDataResponse,
    @SerializedName("agenda_session_display_data") val agendaSessionDisplayData: AgendaSessionDisplayDataResponse,
    @SerializedName("agenda_session_ticket") val dalteDex: DalteDexResponse
)
