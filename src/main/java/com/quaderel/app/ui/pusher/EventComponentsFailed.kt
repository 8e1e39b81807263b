/*
 * Accepts a Throwable and does nothing with it, so no LiveData is touched.
 */
package com.quaderel.app.ui.pusher

internal object EventComponentsFailed : (Throwable) -> Unit {
    override fun invoke(from: Throwable) {}
}
