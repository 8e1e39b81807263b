/*
 * Turns booking reservations, business-matching meetings and agenda sessions into one-time
 * WorkManager jobs that show a reminder before each one starts. Each schedule method builds a
 * deeplink and localized body text, records the reminder in its own preference store, then
 * enqueues a unique request. That request's name and tag both come from the matching create...Tag
 * helper, so rescheduling replaces the request and cancelling can find it. The delay comes from
 * computeDelay, which throws once the reminder moment has passed; each schedule method catches
 * that and enqueues nothing. The update handlers map list changes onto the schedule and cancel
 * methods.
 */
package app.reminder

import android.content.Context
import android.text.format.DateFormat
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.workDataOf
import com.quaderel.app.common.work.worker.AgendaSessionReminderWorker
import com.quaderel.app.common.work.worker.BookingReminderWorker
import com.quaderel.app.common.work.worker.PelraVanReminderWorker
import com.quaderel.domain.pelravan.model.PelraVanMeetingDomainModel
import com.quaderel.domain.event.model.EventDomainModel
import com.quaderel.kongresmeblarstwa.R
import dates.formatTimeOfDay
import deeplink.toDeeplink
import preferences.AgendaSharedPreferencesRepository
import preferences.PreferencesOwner
import preferences.PreferencesStore
import params.EventParamsBuilder
import storage.StorageRepository
import repository.BookingReminderRepository
import repository.BusinessMatchingReminderRepository
import repository.ReminderPort
import agenda.domain.AgendaSessionDomainModel
import myschedule.ScheduleUpdate
import myschedule.ScheduleUpdateAdded
import myschedule.ScheduleUpdateRemoved
import w1.q_2
import booking.BookingReservation
import org.joda.time.DateTime
import java.util.concurrent.TimeUnit

/**
 * Implements three reminder interfaces over one WorkManager, keeping a separate preference store
 * for each reminder kind.
 */
class ReminderScheduler(
    private val context: Context,
    private val agendaPreferences: AgendaSharedPreferencesRepository,
    private val bookingPreferences: PreferencesStore,
    private val pelraVanPreferences: PreferencesOwner,
    private val userProvider: StorageRepository
) : BusinessMatchingReminderRepository, ReminderPort, BookingReminderRepository {

    /**
     * Fires REMINDER_OFFSET (15 minutes) before the reservation starts. The deeplink uses the
     * reservation's startRelationshipId as its component segment.
     */
    override fun scheduleBookingReminder(event: EventDomainModel, reservation: BookingReservation) {
        val deeplink =
            createBookingDeeplink(event.id, reservation.startRelationshipId, reservation)
        // The time string is formatted in the event's timezone and follows the device's 12/24-hour
        // setting.
        val reminderTimestamp = DateTime(reservation.startTimestamp).millis
        val format = context.getString(R.string.booking_reminder_notification_body)
        val receiverName = reservation.requester.userName
        val text = format.format(
            receiverName,
            formatTimeOfDay(
                reminderTimestamp,
                DateFormat.is24HourFormat(context),
                event.timezone
            )
        )
        // The reservation is saved before the request is built, so it stays recorded even when
        // computeDelay throws and no work is enqueued.
        bookingPreferences.saveReminder(reservation.id)
        val workData = workDataOf(
            KEY_BOOKING_REMINDER_DEEPLINK to deeplink,
            KEY_BOOKING_REMINDER_TITLE to event.title,
            KEY_BOOKING_REMINDER_DESCRIPTION to text
        )
        val tag = createBookingReminderTag(reservation.id)
        // With REPLACE, booking the same reservation again swaps out the pending request instead
        // of adding a second one.
        try {
            val workRequest = OneTimeWorkRequestBuilder<BookingReminderWorker>()
                .setInputData(workData)
                .setInitialDelay(
                    reminderTimestamp.computeDelay(REMINDER_OFFSET),
                    TimeUnit.MILLISECONDS
                )
                .addTag(tag)
                .build()
            WorkManager.getInstance(context)
                .enqueueUniqueWork(tag, ExistingWorkPolicy.REPLACE, workRequest)
                .result
        } catch (ignore: IllegalStateException) {
        }
    }

    override fun schedulePelraVanReminder(
        event: EventDomainModel,
        meeting: PelraVanMeetingDomainModel
    ) {
        val deeplink: String = createPelraVanDeeplink(event, meeting)
        // The notification names the other participant: if the logged-in user sent the meeting,
        // the receiver's full name is shown, otherwise the sender's.
        val userName = if (userProvider.getCurrentLoggedInUserId() == meeting.sender.id) {
            "${meeting.receiver.firstName} ${meeting.receiver.lastName}"
        } else {
            "${meeting.sender.firstName} ${meeting.sender.lastName}"
        }
        // A meeting without a start timestamp throws here, before any preference is saved or any
        // work is enqueued.
        val startTimestamp: Long = meeting.startTimestamp!!
        val format = context.getString(R.string.business_matching_reminder_notification_body)
        val text = format.format(
            userName,
            formatTimeOfDay(
                startTimestamp,
                DateFormat.is24HourFormat(context),
                event.timezone
            )
        )
        pelraVanPreferences.saveReminder(meeting.id)
        val workData = workDataOf(
            KEY_BM_MEETING_REMINDER_DEEPLINK to deeplink,
            KEY_BM_MEETING_REMINDER_TITLE to event.title,
            KEY_BM_MEETING_REMINDER_DESCRIPTION to text
        )
        val tag = createPelraVanReminderTag(meeting.id)
        try {
            val workRequest =
                OneTimeWorkRequestBuilder<PelraVanReminderWorker>()
                    .setInputData(workData)
                    .setInitialDelay(
                        startTimestamp.computeDelay(REMINDER_OFFSET),
                        TimeUnit.MILLISECONDS
                    )
                    .addTag(tag)
                    .build()
            WorkManager.getInstance(context)
                .enqueueUniqueWork(tag, ExistingWorkPolicy.REPLACE, workRequest)
                .result
        } catch (ignore: IllegalStateException) {
        }
    }

    /**
     * Here timestamp is not a start time but the offset in millis before the session starts. It is
     * saved per session id and passed to computeDelay, so a value of 600,000 fires ten minutes
     * before the session.
     */
    override fun scheduleAgendaReminder(
        event: EventDomainModel,
        session: AgendaSessionDomainModel,
        timestamp: Long
    ) {
        val componentId: Int = session.id
        val deeplink: String = createAgendaDeeplink(event, session)
        val text = context.getString(R.string.session_reminder_notification_body).format(
            session.name,
            formatTimeOfDay(
                session.dateStartTimestamp,
                DateFormat.is24HourFormat(context),
                event.timezone
            )
        )
        agendaPreferences.saveReminder(componentId, timestamp)
        val workData = workDataOf(
            KEY_AGENDA_SESSION_REMINDER_DEEPLINK to deeplink,
            KEY_AGENDA_SESSION_REMINDER_TITLE to event.title,
            KEY_AGENDA_SESSION_REMINDER_DESCRIPTION to text
        )
        val tag = createAgendaSessionReminderTag(componentId)
        try {
            val workRequest =
                OneTimeWorkRequestBuilder<AgendaSessionReminderWorker>()
                    .setInputData(workData)
                    .setInitialDelay(
                        session.dateStartTimestamp.computeDelay(timestamp),
                        TimeUnit.MILLISECONDS
                    )
                    .addTag(tag)
                    .build()
            WorkManager.getInstance(context)
                .enqueueUniqueWork(tag, ExistingWorkPolicy.REPLACE, workRequest)
                .result
        } catch (ignore: IllegalStateException) {
        }
    }

    /**
     * Added sessions get a reminder unless one is already waiting. Removed sessions lose both
     * their saved offset and their work.
     */
    override fun rescheduleAgendaReminders(
        event: EventDomainModel,
        myScheduleUpdates: List<ScheduleUpdate>
    ) {
        myScheduleUpdates.forEach { update ->
            when (update) {
                is ScheduleUpdateAdded -> { // Agenda has been added to My Schedule
                    val componentId: Int = update.session.id
                    // A stored -1 counts as no saved offset, so the session falls back to
                    // REMINDER_OFFSET. A saved custom offset is kept and written back.
                    var oldTimestamp: Long? = agendaPreferences.getReminder(componentId)
                    if (oldTimestamp == -1L) {
                        oldTimestamp = null
                    }
                    val newTimestamp: Long = oldTimestamp ?: REMINDER_OFFSET
                    agendaPreferences.saveReminder(update.session.id, newTimestamp)
                    try {
                        // get() blocks until WorkManager answers. Only the first WorkInfo is
                        // inspected: a new request is scheduled when none exists or when that one
                        // is no longer ENQUEUED, for example after it ran or was cancelled.
                        val oldWorkInfo = WorkManager.getInstance(context)
                            .getWorkInfosByTag(createAgendaSessionReminderTag(update.session.id))
                            .get()
                        if (oldWorkInfo.isEmpty() || oldWorkInfo[0].state != WorkInfo.State.ENQUEUED) {
                            scheduleAgendaReminder(event, update.session, newTimestamp)
                        }
                    } catch (ignore: IllegalStateException) {
                    }
                }
                is ScheduleUpdateRemoved -> { // Agenda has been removed from My Schedule
                    val componentId: Int = update.id
                    agendaPreferences.removeReminder(componentId)
                    // Cancelling by tag also covers the unique request from
                    // scheduleAgendaReminder, because that request carries the same tag.
                    WorkManager.getInstance(context)
                        .cancelAllWorkByTag(createAgendaSessionReminderTag(update.id))
                    agendaPreferences.removeReminder(componentId)
                }
            }
        }
    }

    override fun cancelReminder(meetingId: Int) {
        // The reminder's unique work name is its tag (see schedulePelraVanReminder).
        WorkManager.getInstance(context).cancelUniqueWork(createPelraVanReminderTag(meetingId))
    }

    /**
     * Entries that are neither SetMeetingReminder nor RemoveMeetingReminder are ignored. A set
     * entry goes through schedulePelraVanReminder, so its meeting needs a non-null start
     * timestamp.
     */
    override fun handlePelraVanMeetingsUpdates(event: EventDomainModel, updates: List<*>) {
        updates.forEach { update ->
            when (update) {
                is meetingdomain.SetMeetingReminder -> schedulePelraVanReminder(event, update.meeting)
                is meetingdomain.RemoveMeetingReminder -> cancelReminder(update.meetingId)
            }
        }
    }

    override fun cancelBookingReminder(reservationId: Int) {
        // The reminder's unique work name is its tag (see scheduleBookingReminder).
        WorkManager.getInstance(context).cancelUniqueWork(createBookingReminderTag(reservationId))
    }

    /**
     * Cancels every WorkManager job of the app, not only reminders, and leaves the preference
     * stores as they are.
     */
    override fun cancelAll() {
        WorkManager.getInstance(context).cancelAllWork()
    }

    /**
     * Example: event 7, agenda component 3 and session 42 give the segments
     * event/7/component/3/agenda_component/42 for toDeeplink.
     */
    private fun createAgendaDeeplink(
        event: EventDomainModel,
        session: AgendaSessionDomainModel
    ): String {
        val agendaSessionId: Int? = session.id
        val builder: EventParamsBuilder = q_2.z()
        builder.add("event")
        builder.add(event.id.toString())
        builder.add("component")
        builder.add(session.agendaComponentId.toString())
        if (agendaSessionId != null) {
            builder.add("agenda_component")
            builder.add(agendaSessionId.toString())
        }
        return toDeeplink(builder.build().segments)
    }

    /**
     * The segments follow the order event, id, component, id, reservation, id. componentId is
     * whatever relationship id the caller passes in.
     */
    private fun createBookingDeeplink(
        eventId: Int,
        componentId: Int,
        reservation: BookingReservation
    ): String {
        val builder: EventParamsBuilder = q_2.z()
        builder.add("event")
        builder.add(eventId.toString())
        builder.add("component")
        builder.add(componentId.toString())
        builder.add("reservation")
        builder.add(reservation.id.toString())
        return toDeeplink(builder.build().segments)
    }

    /**
     * The room segment is the ordered id pair, so both participants' reminders open the same room
     * path.
     */
    private fun createPelraVanDeeplink(
        event: EventDomainModel,
        meeting: PelraVanMeetingDomainModel
    ): String {
        val relationshipId = meeting.createRelationshipId()
        val builder: EventParamsBuilder = q_2.z()
        builder.add("event")
        builder.add(event.id.toString())
        builder.add("component")
        builder.add(meeting.componentId.toString())
        builder.add("business_matching_component")
        builder.add("accepted")
        builder.add("room")
        builder.add(relationshipId)
        return toDeeplink(builder.build().segments)
    }

    /**
     * The ids are compared ignoring case, and the smaller one goes first. Sender "b" with receiver
     * "A" gives "users_A_b", and swapping the roles gives the same result.
     */
    private fun PelraVanMeetingDomainModel.createRelationshipId(): String {
        val senderId = sender.id
        val receiverId = receiver.id
        return if (senderId.compareTo(receiverId, ignoreCase = true) < 0) "users_${senderId}_$receiverId" else "users_${receiverId}_$senderId"
    }

    /**
     * Tags also serve as unique work names. The distinct prefixes keep a booking, a meeting and a
     * session that share one numeric id from replacing each other's work.
     */
    private fun createBookingReminderTag(reservationId: Int): String = "booking_reminder_$reservationId"

    private fun createPelraVanReminderTag(meetingId: Int): String = "bm_reminder_$meetingId"

    private fun createAgendaSessionReminderTag(sessionId: Int): String = "agenda_reminder_$sessionId"

    companion object {
        // 15 minutes before the start
        private const val REMINDER_OFFSET = 900_000L

        /**
         * Input-data keys for the three worker requests, one set for each reminder kind.
         */
        private const val KEY_BOOKING_REMINDER_DEEPLINK = "booking_reminder_deeplink_extra"
        private const val KEY_BOOKING_REMINDER_TITLE = "booking_reminder_title_extra"
        private const val KEY_BOOKING_REMINDER_DESCRIPTION = "booking_reminder_description_extra"

        private const val KEY_BM_MEETING_REMINDER_DEEPLINK = "bm_meeting_reminder_deeplink_extra"
        private const val KEY_BM_MEETING_REMINDER_TITLE = "bm_meeting_reminder_title_extra"
        private const val KEY_BM_MEETING_REMINDER_DESCRIPTION = "bm_meeting_reminder_description_extra"

        private const val KEY_AGENDA_SESSION_REMINDER_DEEPLINK = "agenda_session_reminder_deeplink_extra"
        private const val KEY_AGENDA_SESSION_REMINDER_TITLE = "agenda_session_reminder_title_extra"
        private const val KEY_AGENDA_SESSION_REMINDER_DESCRIPTION = "agenda_session_reminder_description_extra"

        /**
         * Returns the time left from now until [offset] millis before this timestamp.
         */
        @JvmStatic
        fun Long.computeDelay(offset: Long): Long {
            // Example: with a start of now + 3,600,000 and an offset of 900,000, the delay is
            // 2,700,000 ms. With a start of now + 600,000, now is greater than start − offset, so
            // the method throws.
            val now = DateTime().millis
            if (now > this - offset) {
                throw IllegalStateException("Delay between timestamp and current date can't be negative")
            }
            return this - now - offset
        }
    }
}
