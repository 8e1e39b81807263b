/*
 * Takes a Throwable and does nothing with it, so no LiveData is updated.
 */
package com.quaderel.app.ui.pusher

internal object EventBralaVoMessageFailed : (Throwable) -> Unit {
    override fun invoke(from: Throwable) {}
}
