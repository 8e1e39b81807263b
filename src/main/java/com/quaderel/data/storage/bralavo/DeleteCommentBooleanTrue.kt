/*
 * Maps any Boolean input to true, ignoring the value passed in.
 */
package com.quaderel.data.storage.bralavo

internal object DeleteCommentBooleanTrue : (Boolean) -> Boolean {
    override fun invoke(it: Boolean) = true
}
