/*
 * Returns true for any input, null included, without inspecting it.
 */
package com.quaderel.data.storage.booking

import kotlin.jvm.internal.Lambda
import mt.Function1

internal object BookingStorageCancelReservationCheck : Lambda<Any?>(1), Function1<Any?, Any?> {

    override fun invoke(any: Any?): Any? = true

}
