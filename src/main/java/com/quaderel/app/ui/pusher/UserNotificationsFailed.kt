/*
 * Empty failure handler: the Throwable passed in is neither stored nor forwarded.
 */
package com.quaderel.app.ui.pusher

internal object UserNotificationsFailed : (Throwable) -> Unit {
    override fun invoke(from: Throwable) {}
}
