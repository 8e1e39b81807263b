package com.quaderel.data.rest

import app.attendees.domain.SearchAttendeesDomainBody
import app.attendees.domain.SearchComponentAttendeesDomainBody
import com.quaderel.data.rest.model.attendees.AttendEventsRequestBody
import com.quaderel.data.rest.model.inbox.CreateInboxThreadBody
import com.quaderel.domain.attachment.AttachmentDomainModel
import com.quaderel.domain.user.UserDomainModel

// Members and constructors under the names and types RestApiManager uses for them.

/** The user's avatar picture. */
internal val UserDomainModel.avatar: AttachmentDomainModel? get() = avatarAttachment

/** The search text. */
internal val SearchAttendeesDomainBody.query: String get() = searchQuery

/** The agenda session whose attendees are searched. */
internal val SearchAttendeesDomainBody.agendaSessionId: Int? get() = sessionId

/** The id of the last attendee already listed (the next page starts after it). */
internal val SearchAttendeesDomainBody.lastAttendeeId: String get() = maxId.orEmpty()

internal val SearchComponentAttendeesDomainBody.query: String get() = searchQuery

/** The id of the last attendee already listed (the next page starts after it). */
internal val SearchComponentAttendeesDomainBody.lastAttendeeId: String get() = maxId.orEmpty()

/** A new thread to the users with these ids. */
internal fun CreateInboxThreadBody(message: String, usersIds: List<*>) =
    CreateInboxThreadBody(message, usersIds.map { it.toString() })

/** The events with these ids to join. */
internal fun AttendEventsRequestBody(eventIds: List<*>) = AttendEventsRequestBody(eventIds.map { it as Int })

/** The user's sessions as stored; the ids are the speaker components, given as text. */
internal fun GetMySessionsMapper(speakerComponentIds: List<String>) =
    GetMySessionsMapper(speakerComponentIds.mapNotNull { it.toIntOrNull() })
