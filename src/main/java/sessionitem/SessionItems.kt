package sessionitem

import com.quaderel.domain.agenda.rating.model.AverageRatingAgenda

/** What the session details screen shows besides the session itself. */
sealed class SessionItem

/** The session has not started yet, so a reminder can be set before [startTimestamp] (epoch millis). */
data class SessionReminderTime(@JvmField val startTimestamp: Long) : SessionItem()

/** The session's average rating. */
data class AgendaSessionRatingItem(@JvmField val rating: AverageRatingAgenda) : SessionItem()
