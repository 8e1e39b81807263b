package com.quaderel.app.ui.event.pelravan.meeting

/**
 * Stateless object: any Throwable, including null, is dropped without reaching the view model.
 */
object ObserveFreeRideDaysWithSessions2 : (Throwable?) -> Unit {

    override fun invoke(it: Throwable?) {
        // errors while observing are ignored
    }
}
