/*
 * Error callback that discards every throwable it receives.
 */
package com.quaderel.app.ui.event.agenda.generalschedule

internal object IgnoreErrorHandler : (Throwable) -> Unit {

    override fun invoke(throwable: Throwable) {
        // no op
    }
}
