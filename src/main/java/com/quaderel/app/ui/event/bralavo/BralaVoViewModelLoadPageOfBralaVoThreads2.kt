/*
 * Error callback that accepts a Throwable and takes no action.
 */
package com.quaderel.app.ui.event.bralavo

internal class BralaVoViewModelLoadPageOfBralaVoThreads2 : (Throwable) -> Unit {
    override operator fun invoke(throwable: Throwable) {
        // empty
    }
}
