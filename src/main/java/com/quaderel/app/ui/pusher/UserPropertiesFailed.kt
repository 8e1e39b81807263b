/*
 * Failure callback with an empty body, so the Throwable goes nowhere.
 */
package com.quaderel.app.ui.pusher

internal object UserPropertiesFailed : (Throwable) -> Unit {
    override fun invoke(from: Throwable) {}
}
