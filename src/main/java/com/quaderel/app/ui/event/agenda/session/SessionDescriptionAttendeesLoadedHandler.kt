/*
 * Publishes loaded attendees as an AttendeesUpdated state, passing the allItems property of the
 * paged result straight through.
 */
package com.quaderel.app.ui.event.agenda.session

import session.AttendeesUpdated
import app.users.model.PagedUsersDomainModel

private class SessionDescriptionAttendeesLoadedHandler(private val viewModel: SessionDescriptionViewModel) : Function1<PagedUsersDomainModel, Unit> {
    override fun invoke(users: PagedUsersDomainModel) {
        viewModel.stateLiveData.value = AttendeesUpdated(users.allItems)
    }
}
