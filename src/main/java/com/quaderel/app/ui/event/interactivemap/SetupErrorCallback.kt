/*
 * Error handler that only prints the Throwable's stack trace and neither rethrows it nor passes it
 * on.
 */
package com.quaderel.app.ui.event.interactivemap

object SetupErrorCallback : (Throwable) -> Unit {

    override fun invoke(it: Throwable) {
        it.printStackTrace()
    }
}
