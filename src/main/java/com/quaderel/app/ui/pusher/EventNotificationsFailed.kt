/*
 * Takes the Throwable from a failed call and does nothing with it.
 */
package com.quaderel.app.ui.pusher

internal object EventNotificationsFailed : (Throwable) -> Unit {
    override fun invoke(from: Throwable) {}
}
