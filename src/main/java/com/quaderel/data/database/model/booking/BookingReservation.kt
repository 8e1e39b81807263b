package com.quaderel.data.database.model.booking

import com.quaderel.domain.booking.model.BookingReservationStatusDomainModel

/**
 * One stored booking reservation (a slot of a booking session), with its day, filter and place
 * embedded. The REST mapper names the session id eventId and the component componentBookingId;
 * the DAOs read the column fields.
 */
class BookingReservation(
    id: Int,
    componentBookingId: Int,
    eventId: Int,
    status: BookingReservationStatusDomainModel,
    timeStart: Long,
    timeEnd: Long,
    day: ReservationDay,
    filter: ReservationFilter,
    place: ReservationPlace
) {
    @JvmField val id: Int = id
    @JvmField val bookingReservationId: Int = id
    @JvmField val componentId: Int = componentBookingId
    @JvmField val bookingSessionId: Int = eventId
    @JvmField val status: BookingReservationStatusDomainModel = status
    @JvmField val timeStart: Long = timeStart
    @JvmField val timeEnd: Long = timeEnd
    @JvmField val day: ReservationDay = day
    @JvmField val filter: ReservationFilter = filter
    @JvmField val place: ReservationPlace = place

    // The same values under the names the domain model (BookingReservationDomainModel) gives them.
    @JvmField val startTime: Long = timeStart
    @JvmField val endTime: Long = timeEnd
    @JvmField val discipline: ReservationFilter = filter
    @JvmField val bookingId: Int = eventId

    /** The component the reservation belongs to: the reminder's deep link opens it. */
    val startRelationshipId: Int get() = componentId

    /** The start of the booked slot (epoch millis): the reminder fires before it. */
    val startTimestamp: Long get() = timeStart

    /** Whom the booking is with, as the reminder names it: the booked place (building and room). */
    val requester: Requester get() = Requester(listOf(place.buildingName, place.roomName).filter { it.isNotBlank() }.joinToString(", "))

    /** The other side of a booking, by the name that a reminder shows. */
    class Requester(@JvmField val userName: String)

    private fun columns(): List<Any?> =
        listOf(id, componentId, bookingSessionId, status, timeStart, timeEnd, day, filter, place)

    override fun equals(other: Any?): Boolean = other is BookingReservation && columns() == other.columns()

    override fun hashCode(): Int = columns().hashCode()

    override fun toString(): String =
        "BookingReservation(id=$id, componentId=$componentId, bookingSessionId=$bookingSessionId, status=$status, " +
            "timeStart=$timeStart, timeEnd=$timeEnd, day=$day, filter=$filter, place=$place)"
}
