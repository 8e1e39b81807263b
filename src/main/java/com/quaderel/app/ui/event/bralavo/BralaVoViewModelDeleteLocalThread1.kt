/*
 * Callback that takes a Boolean result and performs no action with it.
 */
package com.quaderel.app.ui.event.bralavo

internal class BralaVoViewModelDeleteLocalThread1 : (Boolean) -> Unit {
    override operator fun invoke(isDeleted: Boolean) {
        // empty
    }
}
