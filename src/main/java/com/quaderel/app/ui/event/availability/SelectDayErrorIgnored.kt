/*
 * Error callback for day selection that swallows every throwable without reporting it.
 */
package com.quaderel.app.ui.event.availability

internal object SelectDayErrorIgnored : (Throwable) -> Unit {

    override fun invoke(t: Throwable) {
        // Errors are ignored
    }

}
