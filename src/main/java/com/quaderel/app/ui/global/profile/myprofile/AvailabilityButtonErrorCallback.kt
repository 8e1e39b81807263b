package com.quaderel.app.ui.global.profile.myprofile

/**
 * Error callback for the availability button check
 */
internal object AvailabilityButtonErrorCallback : (Throwable) -> Unit {

    /**
     * On failure nothing is published, so the button keeps its previous state.
     */
    override fun invoke(throwable: Throwable) {
        // errors are ignored
    }
}
