/*
 * Error callback that accepts a Throwable and takes no action on it.
 */
package com.quaderel.app.ui.event.bralavo

internal class BralaVoViewModelDeleteLocalThread2 : (Throwable) -> Unit {
    override operator fun invoke(throwable: Throwable) {
        // empty
    }
}
