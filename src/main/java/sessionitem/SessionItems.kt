package sessionitem

import com.quaderel.app.ui.event.agenda.session.rating.SessionRatingUIModel

/** What the session details screen shows of the rating (SessionRatingUIModel), as the view model's steps name it. */
typealias SessionItem = SessionRatingUIModel

/** The session has not started yet, so it can be rated from its start on. */
typealias SessionReminderTime = SessionRatingUIModel.Unavailable

/** The session's average rating. */
typealias AgendaSessionRatingItem = SessionRatingUIModel.Rating
