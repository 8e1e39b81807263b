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

    private fun columns(): List<Any?> =
        listOf(id, componentId, bookingSessionId, status, timeStart, timeEnd, day, filter, place)

    override fun equals(other: Any?): Boolean = other is BookingReservation && columns() == other.columns()

    override fun hashCode(): Int = columns().hashCode()

    override fun toString(): String =
        "BookingReservation(id=$id, componentId=$componentId, bookingSessionId=$bookingSessionId, status=$status, " +
            "timeStart=$timeStart, timeEnd=$timeEnd, day=$day, filter=$filter, place=$place)"
}
