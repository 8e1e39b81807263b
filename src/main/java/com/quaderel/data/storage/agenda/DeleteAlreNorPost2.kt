/*
 * Returns true for every Boolean input, true or false alike.
 */
package com.quaderel.data.storage.agenda

internal class DeleteAlreNorPost2 : (Boolean) -> Boolean {
    override fun invoke(it: Boolean) = true
}
