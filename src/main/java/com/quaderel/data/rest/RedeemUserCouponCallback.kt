package com.quaderel.data.rest

import http.ActionResponse

/**
 * Success is reported as true once the payload casts to ActionResponse.
 */
internal object RedeemUserCouponCallback : (Any?) -> Any? {
    override fun invoke(data: Any?): Any {
        data as ActionResponse
        return true
    }
}
