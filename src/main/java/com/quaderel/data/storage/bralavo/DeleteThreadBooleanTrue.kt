/*
 * Discards the Boolean it receives and returns true in every case.
 */
package com.quaderel.data.storage.bralavo

internal object DeleteThreadBooleanTrue : (Boolean) -> Boolean {
    override fun invoke(it: Boolean) = true
}
