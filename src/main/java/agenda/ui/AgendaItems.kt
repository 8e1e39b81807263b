package agenda.ui

import agenda.domain.AgendaSessionDomainModel
import com.quaderel.domain.booking.model.BookingReservationDomainModel as BookingReservation
import com.quaderel.domain.pelravan.model.PelraVanMeetingDomainModel

/**
 * One row of my schedule's list (MyScheduleRecyclerAdapter): a section title, a session of the
 * agenda, an accepted business-matching meeting or a booking reservation. The fragment names the
 * same rows MyScheduleItem.
 */
sealed class AgendaItem

/** A title over the rows that follow it. */
data class SectionItem(@JvmField val title: String) : AgendaItem()

/** A session that is in my schedule. */
data class AgendaSessionItem(@JvmField val agendaSession: AgendaSessionDomainModel) : AgendaItem()

/**
 * An accepted business-matching meeting: [currentUserId] tells which side is the other person,
 * [time] is the meeting's time range as the row shows it (null when the meeting has no time yet).
 */
data class BusinessMatchingMeetingItem(
    @JvmField val meeting: PelraVanMeetingDomainModel,
    @JvmField val currentUserId: String,
    @JvmField val time: String?
) : AgendaItem()

/** A booking reservation of mine. */
data class BookingReservationItem(@JvmField val bookingReservation: BookingReservation) : AgendaItem()
