/*
 * Returns true for a Unit input, with no other result possible.
 */
package com.quaderel.data.storage.bralavo

internal object EditCommentReturnTrue : (Unit) -> Boolean {
    override fun invoke(it: Unit) = true
}
