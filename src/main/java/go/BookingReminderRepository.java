package go;

import com.quaderel.data.database.model.booking.BookingReservation;
import com.quaderel.domain.event.model.EventDomainModel;

/**
 * Local reminders before booked slots (ReminderScheduler), under the name the booking use cases
 * use; repository.BookingReminderRepository extends it.
 */
public interface BookingReminderRepository {
    /** Sets (or replaces) the reminder shortly before the reservation starts. */
    void scheduleBookingReminder(EventDomainModel event, BookingReservation reservation);

    /** Drops the reminder of the reservation with this id, if one is set. */
    void cancelBookingReminder(int reservationId);
}
