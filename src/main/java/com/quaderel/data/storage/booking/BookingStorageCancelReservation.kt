/*
 * Removes one stored reservation. The invoke argument is ignored, so what gets deleted depends
 * only on the body given to the constructor.
 */
package com.quaderel.data.storage.booking

import kotlin.jvm.internal.Lambda
import mt.Function1
import xl.CancelReservationDomainBody

internal class BookingStorageCancelReservation(
    val storage: BookingStorage,
    val domainBody: CancelReservationDomainBody
) : Lambda<Any?>(1), Function1<Any?, Any?> {

    override fun invoke(any: Any?) {
        // Deletes the reservation whose id domainBody names.
        storage.bookingDao.deleteByIds(listOf(domainBody.reservationId))
    }

}
