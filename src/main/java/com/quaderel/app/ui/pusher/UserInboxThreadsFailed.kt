/*
 * Receives a Throwable and discards it, because the body is empty.
 */
package com.quaderel.app.ui.pusher

internal object UserInboxThreadsFailed : (Throwable) -> Unit {
    override fun invoke(from: Throwable) {}
}
