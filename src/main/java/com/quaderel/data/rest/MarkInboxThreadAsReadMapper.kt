package com.quaderel.data.rest

import iv.n0_2

/**
 * The result is the g value taken from the a value of the response.
 */
internal object MarkInboxThreadAsReadMapper : (n0_2<*>) -> Any? {

    override fun invoke(from: n0_2<*>): Any? = from.raw().body
}
