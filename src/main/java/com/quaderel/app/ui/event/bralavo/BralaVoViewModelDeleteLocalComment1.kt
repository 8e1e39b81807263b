/*
 * Callback that takes a Boolean result and does nothing with it.
 */
package com.quaderel.app.ui.event.bralavo

internal class BralaVoViewModelDeleteLocalComment1 : (Boolean) -> Unit {
    override operator fun invoke(isDeleted: Boolean) {
        // empty
    }
}
