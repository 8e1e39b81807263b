/*
 * Error handler that ignores every Throwable passed to it, returning Unit.
 */
package com.quaderel.app.ui.qrreader

object HideUserFrameWithDelayOnError : Function1<Throwable, Unit> {
    override fun invoke(error: Throwable) {
        // Do nothing
    }
}
