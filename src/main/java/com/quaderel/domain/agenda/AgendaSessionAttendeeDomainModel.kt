package com.quaderel.domain.agenda

/** An attendee of an agenda session, as the session details screen lists them: a person (the attendees' PersonListItem.person). */
typealias AgendaSessionAttendeeDomainModel = com.quaderel.domain.common.IPerson
