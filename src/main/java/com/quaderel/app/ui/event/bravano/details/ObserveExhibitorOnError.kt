package com.quaderel.app.ui.event.bravano.details

/**
 * Failure callback that discards the throwable; nothing is posted to the view model.
 */
internal object ObserveExhibitorOnError : (Throwable) -> Unit {

    override fun invoke(throwable: Throwable) {
        // Errors are ignored.
    }

}
