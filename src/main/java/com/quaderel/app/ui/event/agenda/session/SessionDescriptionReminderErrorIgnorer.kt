/*
 * Swallows any Throwable without reporting it or changing view model state.
 */
package com.quaderel.app.ui.event.agenda.session

private object SessionDescriptionReminderErrorIgnorer : Function1<Throwable, Unit> {
    override fun invoke(p1: Throwable) {
        // No op
    }
}
