/*
 * Tap error handler that drops its Throwable without logging or passing it on.
 */
package com.quaderel.app.ui.event.interactivemap

object TapErrorCallback : (Throwable) -> Unit {

    override fun invoke(throwable: Throwable) {}
}
