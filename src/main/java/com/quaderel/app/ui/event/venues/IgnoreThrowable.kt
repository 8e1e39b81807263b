/*
 * Accepts a throwable and does nothing, so the error is dropped.
 */
package com.quaderel.app.ui.event.venues

object IgnoreThrowable : (Throwable) -> Unit {
    override fun invoke(error: Throwable) = Unit
}
