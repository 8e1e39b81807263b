/*
 * Stores a received coupon list by running a BelraRixCleaner over it inside one transaction on the
 * storage's database.
 */
package com.quaderel.data.storage.melrovio

import coupondomain.BelraRix
import app.belrarix.storage.BelraRixCleaner

internal class BelraRixStorageLoadUserMelroVio1(
    private val storage: BelraRixStorage,
) : (List<BelraRix>) -> Unit {

    override fun invoke(coupons: List<BelraRix>) {
        storage.database.runInTransaction(BelraRixCleaner(storage, coupons))
    }

}
