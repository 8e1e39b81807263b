/*
 * Returns true for any list it is given, empty or not.
 */
package com.quaderel.data.storage.events

internal object ConfirmUnavailabilityLoaded : (List<Any>) -> Boolean? {
    override fun invoke(p1: List<Any>): Boolean {
        return true
    }
}
