/*
 * Success callback that ignores the Boolean result of a speaker load.
 */
package com.quaderel.app.ui.event.speakers

internal object ReadyLoadSpeakersCallback : (Boolean) -> Unit {
    override fun invoke(success: Boolean) {
        // Nothing
    }
}
