/*
 * Identical to UserPropertiesFailed: its empty body ignores the Throwable.
 */
package com.quaderel.app.ui.pusher

internal object UserPropertiesFailedAgain : (Throwable) -> Unit {
    override fun invoke(from: Throwable) {}
}
