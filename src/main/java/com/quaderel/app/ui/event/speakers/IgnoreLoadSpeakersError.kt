/*
 * Error callback that discards any Throwable it is given.
 */
package com.quaderel.app.ui.event.speakers

internal object IgnoreLoadSpeakersError : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        // Nothing
    }
}
