package schedule

import agenda.domain.AgendaSessionDomainModel
import com.quaderel.domain.booking.model.BookingReservationDomainModel as BookingReservation
import com.quaderel.domain.agenda.EventDayDomainModel
import com.quaderel.domain.pelravan.model.PelraVanMeetingDomainModel

/** One day of my schedule: what I attend that day, in start order. */
data class MySchedule(@JvmField val day: EventDayDomainModel, @JvmField val items: List<MyScheduleEntry>)

/** Something in my schedule: a session, a business-matching meeting or a booking. */
sealed class MyScheduleEntry {
    /** When it starts (epoch millis). */
    abstract val startTimestamp: Long
}

/** A session of the agenda that I added to my schedule. */
data class MyScheduleAgendaSessionItem(@JvmField val agendaSession: AgendaSessionDomainModel) : MyScheduleEntry() {
    override val startTimestamp: Long get() = agendaSession.dateStartTimestamp
}

/** An accepted business-matching meeting (one with a time). */
data class MyScheduleBusinessMatchingMeetingItem(@JvmField val meeting: PelraVanMeetingDomainModel) : MyScheduleEntry() {
    override val startTimestamp: Long get() = meeting.startTimestamp ?: 0L
}

/** A booking reservation of mine. */
data class MyScheduleBookingItem(@JvmField val bookingReservation: BookingReservation) : MyScheduleEntry() {
    override val startTimestamp: Long get() = bookingReservation.startTime
}
