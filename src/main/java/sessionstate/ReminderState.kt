package sessionstate

import com.quaderel.app.ui.event.agenda.session.SessionDescriptionUIModel

/** The reminder is set (SessionDescriptionUIModel.ReminderScheduled), as the session view model's reminder step names it. */
typealias ReminderSetState = SessionDescriptionUIModel.ReminderScheduled

/** The reminder is removed (SessionDescriptionUIModel.ReminderDeleted). */
typealias ReminderRemovedState = SessionDescriptionUIModel.ReminderDeleted
