/*
 * Error callback with an empty body, so the Throwable is neither logged nor posted.
 */
package com.quaderel.app.ui.pusher

internal object EventPropertiesFailed : (Throwable) -> Unit {
    override fun invoke(from: Throwable) {}
}
