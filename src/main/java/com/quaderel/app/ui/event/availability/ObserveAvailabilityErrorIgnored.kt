package com.quaderel.app.ui.event.availability

internal object ObserveAvailabilityErrorIgnored : (Throwable) -> Unit {

    /**
     * Failures of this stream leave the current days unchanged.
     */
    override fun invoke(t: Throwable) {
        // Errors of this stream are ignored
    }

}
