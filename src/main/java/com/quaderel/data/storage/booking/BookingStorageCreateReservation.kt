package com.quaderel.data.storage.booking

import kotlin.jvm.internal.Lambda
import mt.Function1
import ni.BookingReservationDB

/**
 * Despite the name, deletes the given reservation row from the booking table.
 */
internal class BookingStorageCreateReservation(
    val storage: BookingStorage
) : Lambda<Any?>(1), Function1<Any?, Any?> {

    override fun invoke(reservationDB: Any?) {
        storage.bookingDao.delete(reservationDB as BookingReservationDB)
    }

}
