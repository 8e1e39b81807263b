package com.quaderel.app.ui.global.profile.myprofile

/**
 * Error callback for the attendee components lookup
 */
internal object AttendeeComponentsErrorCallback : (Throwable) -> Unit {

    /**
     * Failures are dropped, so the screen simply does not navigate.
     */
    override fun invoke(throwable: Throwable) {
        // do nothing
    }
}
