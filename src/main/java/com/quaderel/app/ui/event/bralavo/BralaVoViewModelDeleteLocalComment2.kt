/*
 * Error callback that takes a Throwable and handles it with no action.
 */
package com.quaderel.app.ui.event.bralavo

internal class BralaVoViewModelDeleteLocalComment2 : (Throwable) -> Unit {
    override operator fun invoke(throwable: Throwable) {
        // empty
    }
}
