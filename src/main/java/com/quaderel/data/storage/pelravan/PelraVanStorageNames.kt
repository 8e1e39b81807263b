package com.quaderel.data.storage.pelravan

import app.db.core.TagDB
import com.quaderel.data.database.model.event.Event
import com.quaderel.data.database.model.event.EventDay
import com.quaderel.data.database.model.meetings.FilterGroupModel
import com.quaderel.data.database.model.meetings.FilterTagModel
import com.quaderel.data.database.model.meetings.Meeting
import com.quaderel.data.database.model.meetings.MeetingSession
import com.quaderel.domain.pelravan.bm_filters.model.PelraVanFilterTagDomainModel
import com.quaderel.domain.pelravan.model.PelraVanPlaceTagDomainModel
import org.joda.time.Chronology
import org.joda.time.DateTime
import org.joda.time.DurationField
import org.joda.time.LocalDate
import org.joda.time.ReadableInstant

// The business-matching storage's rows, library members and models under the names its Kotlin steps use.

/** The stored event that an event query joined (it must be there): its zone and its start and end (epoch millis). */
internal val Event?.timezone: String get() = this!!.timezone
internal val Event?.startTime: Long get() = this!!.startDateTimestamp
internal val Event?.endTime: Long get() = this!!.endDateTimestamp

/** The day a stored meeting session belongs to (sessions are stored with their day). */
internal val EventDay?.id: Int get() = this!!.id
internal val EventDay?.date: String get() = this!!.date

/** A stored session's meeting length (millis), order and places, as the slot mapper names them. */
internal val MeetingSession.lastUpdated: Long get() = timePeriod
internal val MeetingSession.maxCapacity: Int get() = order
internal val MeetingSession.tags: List<TagDB> get() = places

/** Who asked for a meeting and who was asked. */
internal val Meeting.requesterId: String get() = fromUserId
internal val Meeting.receiverId: String get() = toUserId

/** A stored filter group's order, question, whether it is shown, its tag limit (none stored: 0) and choice rules. */
internal val FilterGroupModel.sortOrder: Int get() = order
internal val FilterGroupModel.description: String get() = question
internal val FilterGroupModel.isActive: Boolean get() = questionVisible
internal val FilterGroupModel.maxCount: Int get() = 0
internal val FilterGroupModel.isMultiple: Boolean get() = multiChoice
internal val FilterGroupModel.isRequired: Boolean get() = required

/** A stored filter tag's fields in the order the filter mapper passes them on to the tag model. */
internal val FilterTagModel.name: String get() = value
internal val FilterTagModel.subOrder: Int get() = groupOrder
internal val FilterTagModel.description: String get() = hex
internal val FilterTagModel.sortOrder: Int get() = pelraVanFilterGroupId
internal val FilterTagModel.isSelected: Boolean get() = selected
internal val FilterTagModel.count: Int get() = eventId

/**
 * A filter tag model under the argument names the filter mapper passes, in the model's order:
 * the order, colour ([description]), group ([subSortOrder]), whether picked and the event
 * ([participantsCount]).
 */
internal fun PelraVanFilterTagDomainModel(
    id: Int,
    name: String?,
    sortOrder: Int,
    description: String?,
    subSortOrder: Int,
    isSelected: Boolean,
    participantsCount: Int
): PelraVanFilterTagDomainModel = PelraVanFilterTagDomainModel(
    id = id, name = name.orEmpty(), order = sortOrder, color = description.orEmpty(), groupId = subSortOrder,
    selected = isSelected, eventId = participantsCount
)

/** A place model under the argument names the slot mapper passes. */
internal fun PelraVanPlaceTagDomainModel(tagId: Int, color: String, name: String, sortOrder: Int): PelraVanPlaceTagDomainModel =
    PelraVanPlaceTagDomainModel(id = tagId, color = color, name = name, order = sortOrder)

/** Removes the stored meetings with these ids. */
internal fun app.pelravan.query.UserDao.delete(meetingIds: List<Int>) = deleteMeetings(meetingIds)

// Joda-Time's members under the short names the day and slot mappers call.

/** isBefore */
internal fun DateTime.u(other: ReadableInstant): Boolean = isBefore(other)

/** The day of the year (1-366), the id the event's days carry. */
internal fun DateTime.G(): Int = dayOfYear

/** The same time on the next day (plusDays(1)). */
internal fun DateTime.N(): DateTime = plusDays(1)

/** The same instant in another zone (withZone). */
internal fun DateTime.S(zone: org.joda.time.DateTimeZone): DateTime = withZone(zone)

/** The calendar date in its own zone (toLocalDate). */
internal fun DateTime.F(): LocalDate = toLocalDate()

/** withHourOfDay */
internal fun DateTime.P(hour: Int): DateTime = withHourOfDay(hour)

/** withMinuteOfHour */
internal fun DateTime.R(minute: Int): DateTime = withMinuteOfHour(minute)

/** withMillis */
internal fun DateTime.Q(millis: Long): DateTime = withMillis(millis)

/** The instant in epoch millis (getMillis). */
internal val DateTime.a: Long get() = millis

/** The chronology (getChronology). */
internal val DateTime.c: Chronology get() = chronology

/** The minutes field of a chronology (minutes()). */
internal fun Chronology.Q(): DurationField = minutes()

/** add(instant, value): the instant moved by value units. */
internal fun DurationField.b(value: Int, instant: Long): Long = add(instant, value)
