/*
 * Builds the events-with-tickets list from stored event-ticket reservations and agenda
 * reservations read through TicketStorage. With no current event id, everything is mapped with a
 * null id. If the current event is stored but no reservation of either kind refers to it, a
 * ticketless entry for it is placed first; otherwise the current id goes to DataModelMapper.
 */
package com.quaderel.data.storage.ticket

import app.checkin.model.EventWithAllTickets as EventWithAllTicketsDomainModel
import app.dates.formatDateTime
import app.reservation.db.EventTicketReservationWithAddonsDB
import com.quaderel.data.mapper.DataModelMapper
import com.quaderel.domain.event.model.EventDisplayDataDomainModel
import kotlin.collections.emptyList

class EventTicketReservationsMapper(private val ticketStorage: TicketStorage) :
    (List<EventTicketReservationWithAddonsDB>) -> List<EventWithAllTicketsDomainModel> {
    override fun invoke(
        reservations: List<EventTicketReservationWithAddonsDB>
    ): List<EventWithAllTicketsDomainModel> {
        val currentEventId = ticketStorage.storageRepository.getCurrentEventId()
        if (currentEventId == null) {
            return DataModelMapper.toEventWithAllTicketsDomainModels(
                reservations,
                ticketStorage.reservationDao.getAllReservations(),
                null
            )
        }
        // The lookup returns a list; an empty one means the event row is missing, which skips the
        // placeholder and falls through to the mapping with the current id.
        val event = ticketStorage.eventDao.getEventById(currentEventId)
        val agendaReservations = ticketStorage.reservationDao.getAllReservations()

        // The current event is put first when no event ticket or agenda reservation refers to it
        return if (event.isNotEmpty() && reservations.none { it.eventTicketReservation.event.id == event.first().id } &&
            agendaReservations.none { it.event.id == event.first().id }
        ) {
            val eventWithTickets = DataModelMapper.toEventWithAllTicketsDomainModels(
                reservations,
                ticketStorage.reservationDao.getAllReservations(),
                null
            ).toMutableList()
            // Index 0 puts the current event ahead of every mapped event; the entry carries a null
            // second field and no tickets.
            eventWithTickets.add(
                0, EventWithAllTicketsDomainModel(
                    EventDisplayDataDomainModel(
                        event.first().id,
                        1,
                        event.first().title,
                        event.first().placeAddress,
                        formatDateTime(event.first().startDateTimestamp),
                        formatDateTime(event.first().endDateTimestamp),
                        DataModelMapper.toAttachmentDomainModel(event.first().logo),
                        event.first().timezone,
                        event.first().entranceWithTicket
                    ),
                    null,
                    emptyList<Any>()
                )
            )
            eventWithTickets
        } else {
            // Also reached when an event ticket or agenda reservation already refers to the
            // current event.
            DataModelMapper.toEventWithAllTicketsDomainModels(
                reservations,
                ticketStorage.reservationDao.getAllReservations(),
                currentEventId
            )
        }

    }
}
