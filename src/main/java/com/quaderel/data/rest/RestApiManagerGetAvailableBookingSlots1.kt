/*
 * Builds one SlotOption per BookingSlotResponse, in input order, copying the booking session id
 * and start and end times. The day is built from the response day's id and onlyDate. The place
 * takes the room id, the place's own name as bookingRoomName and the room's name as
 * bookingSpaceRoomName.
 */
package com.quaderel.data.rest

import com.quaderel.data.rest.model.booking.BookingSlotResponse
import agenda.domain.AgendaDay
import yl.BookingPlace
import yl.SlotOption
import yl.SlotTime

internal object RestApiManagerGetAvailableBookingSlots1 : (List<BookingSlotResponse>) -> List<SlotOption> {
    override fun invoke(iterable: List<BookingSlotResponse>): List<SlotOption> = iterable.map { bookingSlotResponse ->
        SlotOption(
            id = bookingSlotResponse.bookingSessionId,
            day = AgendaDay(bookingSlotResponse.day.id, bookingSlotResponse.day.onlyDate),
            timeStart = bookingSlotResponse.timeStart,
            timeEnd = bookingSlotResponse.timeEnd,
            place = BookingPlace(
                bookingRoomId = bookingSlotResponse.place.room.id,
                bookingRoomName = bookingSlotResponse.place.name,
                bookingSpaceRoomName = bookingSlotResponse.place.room.name
            ),
            filters = bookingSlotResponse.filters.map {
                // Each filter becomes a SlotTime whose value is the filter's name, and an empty
                // filter list gives an empty list.
                SlotTime(
                    id = it.id,
                    value = it.name
                )
            }
        )
    }
}
