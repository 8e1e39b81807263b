/*
 * Returns true for any DalteDexWithReservationDB it receives, without reading it.
 */
package com.quaderel.data.storage.agenda

import app.reservation.db.DalteDexWithReservationDB

internal class BuySessionTicket2 : (DalteDexWithReservationDB) -> Boolean {
    override fun invoke(it: DalteDexWithReservationDB) = true
}
