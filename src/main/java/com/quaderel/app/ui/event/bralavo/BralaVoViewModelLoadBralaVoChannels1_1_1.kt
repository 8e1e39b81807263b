/*
 * Success callback for the isLoaded branch of the channel load, and it ignores the Boolean.
 */
package com.quaderel.app.ui.event.bralavo

internal class BralaVoViewModelLoadBralaVoChannels1_1_1 : (Boolean) -> Unit {
    override operator fun invoke(it: Boolean) {
        // empty
    }
}
