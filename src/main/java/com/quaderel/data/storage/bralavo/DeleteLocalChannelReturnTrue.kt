/*
 * Returns true for any Unit input, turning completion into a Boolean.
 */
package com.quaderel.data.storage.bralavo

internal object DeleteLocalChannelReturnTrue : (Unit) -> Boolean {
    override fun invoke(it: Unit) = true
}
