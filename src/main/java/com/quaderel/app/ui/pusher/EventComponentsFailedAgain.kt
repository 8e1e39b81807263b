/*
 * Same as EventComponentsFailed: it takes the Throwable and has an empty body.
 */
package com.quaderel.app.ui.pusher

internal object EventComponentsFailedAgain : (Throwable) -> Unit {
    override fun invoke(from: Throwable) {}
}
