package repository

import agenda.domain.AgendaSessionDomainModel
import com.quaderel.domain.event.model.EventDomainModel
import myschedule.ScheduleUpdate

/**
 * Local reminders of agenda sessions: one notification a chosen time before a session starts.
 * The reminders follow my schedule, and signing out cancels them all.
 */
interface ReminderPort {
    /** A reminder [timestamp] milliseconds before [session] starts (replacing one set before). */
    fun scheduleAgendaReminder(event: EventDomainModel, session: AgendaSessionDomainModel, timestamp: Long)

    /** Reminders for the sessions that joined my schedule, none for those that left it. */
    fun rescheduleAgendaReminders(event: EventDomainModel, myScheduleUpdates: List<ScheduleUpdate>)

    /** Cancels every pending reminder. */
    fun cancelAll()
}
