/*
 * Error callback that accepts a Throwable and performs no action.
 */
package com.quaderel.app.ui.event.bralavo

internal class BralaVoViewModelObserveBralaVoChannels2 : (Throwable) -> Unit {
    override operator fun invoke(throwable: Throwable) {
        // empty
    }
}
