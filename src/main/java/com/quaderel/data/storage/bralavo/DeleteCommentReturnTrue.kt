/*
 * Maps a Unit result to true, which is its only possible outcome.
 */
package com.quaderel.data.storage.bralavo

internal object DeleteCommentReturnTrue : (Unit) -> Boolean {
    override fun invoke(it: Unit) = true
}
