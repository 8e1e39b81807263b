/*
 * Replaces each list item with its person, keeping order, and posts the result; empty input posts
 * an empty list.
 */
package com.quaderel.app.ui.event.agenda.session

import app.domain.users.PersonListItem

private class SessionDescriptionAttendeesMapper(private val viewModel: SessionDescriptionViewModel) : Function1<List<PersonListItem>, Unit> {
    override fun invoke(it: List<PersonListItem>) {
        viewModel.attendeesLiveData.value = it.map { it.person }
    }
}
