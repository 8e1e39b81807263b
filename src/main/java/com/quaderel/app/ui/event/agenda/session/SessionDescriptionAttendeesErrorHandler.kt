/*
 * Handles any failure by publishing an AttendeesUpdated state that carries null instead of a list.
 */
package com.quaderel.app.ui.event.agenda.session

import session.AttendeesUpdated

private class SessionDescriptionAttendeesErrorHandler(private val viewModel: SessionDescriptionViewModel) : Function1<Throwable, Unit> {
    override fun invoke(p1: Throwable) {
        viewModel.stateLiveData.value = AttendeesUpdated(null)
    }
}
