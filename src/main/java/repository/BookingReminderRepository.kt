package repository

import booking.BookingReservation
import com.quaderel.domain.event.model.EventDomainModel

/** A local reminder shortly before a booked slot starts. */
interface BookingReminderRepository : go.BookingReminderRepository {
    override fun scheduleBookingReminder(event: EventDomainModel, reservation: BookingReservation)
}
