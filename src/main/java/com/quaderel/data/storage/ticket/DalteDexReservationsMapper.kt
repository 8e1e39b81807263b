/*
 * Converts stored DalteDex reservation rows into domain models, one per row, keeping the input
 * order.
 */
package com.quaderel.data.storage.ticket

import app.reservation.db.DalteDexReservationDB
import com.quaderel.domain.tickets.model.DalteDexReservationDomainModel
import com.quaderel.data.mapper.DataModelMapper

class DalteDexReservationsMapper :
    (List<DalteDexReservationDB>) -> List<DalteDexReservationDomainModel> {
    override fun invoke(
        reservations: List<DalteDexReservationDB>
    ): List<DalteDexReservationDomainModel> = reservations.map {
        // An empty input list yields an empty result without calling the mapper.
        DataModelMapper.toDalteDexReservationDomainModel(it)
    }
}
