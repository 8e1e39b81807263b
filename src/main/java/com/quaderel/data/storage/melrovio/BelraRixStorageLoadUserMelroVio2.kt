/*
 * Accepts every incoming coupon list because the check always returns true.
 */
package com.quaderel.data.storage.melrovio

import coupondomain.BelraRix

internal object BelraRixStorageLoadUserMelroVio2 : (List<BelraRix>) -> Boolean {

    override fun invoke(coupons: List<BelraRix>): Boolean = true

}
