/*
 * Takes the Throwable and ignores it, since the body is empty.
 */
package com.quaderel.app.ui.pusher

internal object UserSolriRelFailed : (Throwable) -> Unit {
    override fun invoke(from: Throwable) {}
}
