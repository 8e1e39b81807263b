/*
 * Returns true for any count, zero or negative included.
 */
package com.quaderel.data.storage.agenda

internal class UpdateAlreNorPostIsLikedStatus1_4 : (Int) -> Boolean {
    override fun invoke(it: Int) = true
}
