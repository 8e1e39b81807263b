package meetingitems

import agenda.domain.AgendaDay

/**
 * One day of the event with the accepted business-matching meetings that start on it (the meetings
 * list screens group them so). [meetings] holds PelraVanMeetingDomainModel items.
 */
open class EventDayWithMeetings(
    @JvmField val day: AgendaDay,
    @JvmField val meetings: List<*>
) {
    override fun equals(other: Any?): Boolean =
        other is EventDayWithMeetings && day == other.day && meetings == other.meetings

    override fun hashCode(): Int = 31 * day.hashCode() + meetings.hashCode()

    override fun toString(): String = "EventDayWithMeetings(day=$day, meetings=$meetings)"
}
