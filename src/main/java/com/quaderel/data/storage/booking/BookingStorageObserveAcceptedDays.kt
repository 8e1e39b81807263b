/*
 * Turns a flat list of domain reservations into DayWithReservations entries, pairing each distinct
 * day with its own reservations. An empty input gives an empty list.
 */
package com.quaderel.data.storage.booking

import com.quaderel.data.mapper.DataModelMapper
import kotlin.jvm.internal.FunctionReferenceImpl
import mt.Function1
import com.quaderel.domain.booking.model.BookingReservationDomainModel as BookingReservation
import yl.DayWithReservations

internal class BookingStorageObserveAcceptedDays : FunctionReferenceImpl(
    1, DataModelMapper::class.java, DataModelMapper::class.java, "toDomainDayWithReservations",
    "toDomainDayWithReservations(Ljava/util/List;)Ljava/util/List;", 0
), Function1<Any?, Any?> {

    /**
     * Only the List itself is checked by the cast, so an element of another type fails when its
     * day is read.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        val reservations = p1 as List<BookingReservation>
        // Groups the reservations by their day, in the order the days first appear
        val allDays = reservations.map { it.day }.distinct()
        val daysWithReservations = mutableListOf<DayWithReservations>()
        allDays.mapTo(daysWithReservations) { day ->
            val reservationsForDay = reservations.filter { it.day.id == day.id }
            DayWithReservations(day, reservationsForDay)
        }
        return daysWithReservations
    }

}
