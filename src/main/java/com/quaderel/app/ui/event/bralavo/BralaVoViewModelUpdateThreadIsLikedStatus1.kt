/*
 * Success callback for a like-status update, and it ignores the Boolean result.
 */
package com.quaderel.app.ui.event.bralavo

internal class BralaVoViewModelUpdateThreadIsLikedStatus1 : (Boolean) -> Unit {
    override operator fun invoke(isUpdated: Boolean) {
        // empty
    }
}
