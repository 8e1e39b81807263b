package com.quaderel.data.storage.booking

import kotlin.jvm.internal.Lambda
import mt.Function1
import ni.BookingReservationDB

/**
 * Stores the reservation the platform created in the booking table, so its observers list it.
 */
internal class BookingStorageCreateReservation(
    val storage: BookingStorage
) : Lambda<Any?>(1), Function1<Any?, Any?> {

    override fun invoke(reservationDB: Any?) {
        storage.bookingDao.upsert(reservationDB as BookingReservationDB)
    }

}
