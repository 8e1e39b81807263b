package com.quaderel.data.storage.booking

import com.quaderel.data.mapper.DataModelMapper
import kotlin.jvm.internal.FunctionReferenceImpl
import mt.Function1
import ni.BookingReservationDB

internal class BookingStorageToBookingReservation : FunctionReferenceImpl(
    1, DataModelMapper::class.java, DataModelMapper::class.java, "toDomainBookingReservation",
    "toDomainBookingReservation(Lcom/quaderel/data/database/model/booking/BookingReservationDB;)Lcom/quaderel/domain/booking/model/BookingReservationDomainModel;", 0
), Function1<Any?, Any?> {

    override fun invoke(reservationDB: Any?): Any? =
        DataModelMapper.toDomainBookingReservation(reservationDB as BookingReservationDB)

}
