/*
 * Handles a failed load only by printing the throwable's stack trace.
 */
package com.quaderel.app.ui.global.dashboard.pagination

internal object EventsByLocationLoadAfterFailure : Function1<Throwable, Unit> {

    override fun invoke(throwable: Throwable) {
        throwable.printStackTrace()
    }
}
