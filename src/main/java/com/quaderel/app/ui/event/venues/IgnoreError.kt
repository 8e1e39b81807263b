/*
 * Discards any throwable passed to it, leaving the error unhandled.
 */
package com.quaderel.app.ui.event.venues

object IgnoreError : (Throwable) -> Unit {
    override fun invoke(error: Throwable) = Unit
}
