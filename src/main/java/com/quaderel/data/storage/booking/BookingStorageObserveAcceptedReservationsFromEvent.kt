package com.quaderel.data.storage.booking

import com.quaderel.data.mapper.DataModelMapper
import kotlin.jvm.internal.FunctionReferenceImpl
import mt.Function1

internal class BookingStorageObserveAcceptedReservationsFromEvent : FunctionReferenceImpl(
    1, DataModelMapper::class.java, DataModelMapper::class.java, "toDomainBookingReservations",
    "toDomainBookingReservations(Ljava/util/List;)Ljava/util/List;", 0
), Function1<Any?, Any?> {

    override fun invoke(reservations: Any?): Any? {
        return DataModelMapper.toDomainBookingReservations(reservations as List<*>)
    }

}
