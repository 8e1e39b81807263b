/*
 * Error callback that receives a Throwable and does nothing with it.
 */
package com.quaderel.app.ui.event.bralavo

internal class BralaVoViewModelLoadBralaVoChannels2 : (Throwable) -> Unit {
    override operator fun invoke(throwable: Throwable) {
        // empty
    }
}
