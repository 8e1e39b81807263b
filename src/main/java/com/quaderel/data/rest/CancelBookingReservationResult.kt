/*
 * Reports success as a Boolean for a cancel call.
 */
package com.quaderel.data.rest

import functions.Callback
import retrofit2.Response

internal object CancelBookingReservationResult: Callback<Response<*>, Boolean> {
    /**
     * Nothing in the response is read.
     */
    override fun invoke(from: Response<*>): Boolean = true
}
