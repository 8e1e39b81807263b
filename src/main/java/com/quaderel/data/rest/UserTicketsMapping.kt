/*
 * Splits a user's ticket reservations response into database models: one reservation row per event
 * ticket, a flat list of addon rows, and mapped agenda session tickets. These are grouped into a
 * single UserTicketReservationsDB.
 */
package com.quaderel.data.rest

import com.quaderel.data.mapper.ResponseMapper
import com.quaderel.data.rest.model.tickets.UserTicketReservationsResponse
import app.reservation.db.EventAddonDB
import app.reservation.db.EventTicketReservationDB
import app.reservation.db.EventTicketReservationsInsertModel
import app.reservation.db.UserTicketReservationsDB
import functions.Callback

class UserTicketsMapping : Callback<UserTicketReservationsResponse, UserTicketReservationsDB> {

    override fun invoke(from: UserTicketReservationsResponse): UserTicketReservationsDB {
        // Each event ticket reservation gives one row, with the ticket name and the reservation
        // token taken from nested fields.
        val ticketEventModels = from.eventTicketReservations.map {
            EventTicketReservationDB(
                eventTicketReservationId = it.reservationId,
                displayData = ResponseMapper.toEventDisplayData(it.eventDisplayData),
                name = it.eventTicket.name,
                token = it.reservationToken
            )
        }

        // flatMap merges the addons of all reservations into one list, and each addon keeps its
        // parent's reservationId as the link; two reservations with one and two addons give three
        // rows.
        val ticketAddonModels = from.eventTicketReservations.flatMap { eventTicketResponse ->
            eventTicketResponse.eventAddons.map {
                EventAddonDB(
                    addonId = it.id,
                    eventTicketReservationId = eventTicketResponse.reservationId,
                    price = it.price,
                    name = it.name,
                    description = it.description,
                    currency = it.currency
                )
            }
        }

        val eventTicketEventModels = EventTicketReservationsInsertModel(ticketEventModels, ticketAddonModels)

        // Agenda session tickets are mapped through ResponseMapper, separately from the event
        // reservations above.
        return UserTicketReservationsDB(
            eventTicketModels = eventTicketEventModels,
            sessionTicketsModel = from.agendaSessionTickets.map { ResponseMapper.toSessionTicketReservation(it) }
        )
    }
}
