package com.quaderel.app.ui.event.pelravan.person.pagination

import app.attendees.domain.SearchComponentAttendeesDomainBody

/** The signed-in user, whom the partner search leaves out of the people it lists. */
internal val SearchComponentAttendeesDomainBody.userId: String? get() = currentUserUuid
