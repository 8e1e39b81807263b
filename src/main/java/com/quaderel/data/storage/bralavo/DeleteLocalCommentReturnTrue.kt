/*
 * Converts a Unit value to true, since the input carries no data.
 */
package com.quaderel.data.storage.bralavo

internal object DeleteLocalCommentReturnTrue : (Unit) -> Boolean {
    override fun invoke(it: Unit) = true
}
