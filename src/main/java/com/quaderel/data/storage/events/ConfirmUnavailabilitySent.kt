/*
 * Returns true for any list it is given, whether empty or not.
 */
package com.quaderel.data.storage.events

internal object ConfirmUnavailabilitySent : (List<Any>) -> Boolean? {

    override fun invoke(p1: List<Any>): Boolean {
        return true
    }
}
