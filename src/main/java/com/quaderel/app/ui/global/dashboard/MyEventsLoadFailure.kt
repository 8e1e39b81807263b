/*
 * Failure callback that ignores every throwable it receives, including null.
 */
package com.quaderel.app.ui.global.dashboard

internal object MyEventsLoadFailure : Function1<Throwable?, Unit> {

    override fun invoke(throwable: Throwable?) {
        // no-op
    }
}
