/*
 * Throwable sink with an empty body, so nothing is posted when the call fails.
 */
package com.quaderel.app.ui.pusher

internal object UserPagedUsersFailed : (Throwable) -> Unit {
    override fun invoke(from: Throwable) {}
}
