/*
 * Syncs fetched reservations with storage. It runs a ReservationSyncTask inside runInTransaction,
 * giving the task both the raw list and the list ViewInflater.toArrayList returns.
 */
package com.quaderel.data.storage.booking

import ga.ViewInflater
import kotlin.jvm.internal.Lambda
import mt.Function1
import app.booking.sync.ReservationSyncTask
import xl.BookingDomainBody

internal class BookingStorageLoadReservations(
    val storage: BookingStorage,
    val domainBody: BookingDomainBody
) : Lambda<Any?>(1), Function1<Any?, Any?> {

    override fun invoke(reservations: Any?): Any? {
        val reservationList = reservations as List<*>
        val remoteReservationsList = ViewInflater.toArrayList(reservationList, "remoteReservations")
        storage.database.runInTransaction(
            ReservationSyncTask(
                storage,
                domainBody,
                reservationList,
                remoteReservationsList
            )
        )
        // The caller gets the same list object that was handed to the task, and only after the
        // transaction call has returned.
        return remoteReservationsList
    }

}
