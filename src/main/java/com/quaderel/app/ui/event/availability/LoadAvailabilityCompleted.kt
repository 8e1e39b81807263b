/*
 * Completion callback for loading availability that discards its success flag and does nothing.
 */
package com.quaderel.app.ui.event.availability

internal object LoadAvailabilityCompleted : (Boolean) -> Unit {

    override fun invoke(success: Boolean) = Unit

}
