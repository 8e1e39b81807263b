package com.quaderel.data.rest

import retrofit2.Response

/**
 * Success is reported as true once the payload casts to Response.
 */
internal object RedeemUserCouponCallback : (Any?) -> Any? {
    override fun invoke(data: Any?): Any {
        data as Response<*>
        return true
    }
}
