/*
 * Returns true for any new rating value it receives.
 */
package com.quaderel.data.storage.bralavo

internal object UpdateThreadIsLikedStatusReturnTrue : (Int) -> Boolean {
    override fun invoke(newRating: Int) = true
}
