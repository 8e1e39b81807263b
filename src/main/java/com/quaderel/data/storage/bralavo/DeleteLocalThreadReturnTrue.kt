/*
 * Always yields true for its Unit argument, whatever step precedes it.
 */
package com.quaderel.data.storage.bralavo

internal object DeleteLocalThreadReturnTrue : (Unit) -> Boolean {
    override fun invoke(it: Unit) = true
}
