package schedule

import agenda.ScheduleUpdate

// What the agenda's view model tells its screen (agenda.ScheduleUpdate and its kinds).

typealias GeneralScheduleEvent = ScheduleUpdate

/** The view type changed (agenda.ViewTypeUpdate). */
typealias ViewTypeChanged = agenda.ViewTypeUpdate

/** Choosing a session needs a signed-in user. */
object LoginRequired : ScheduleUpdate()

/** A session was asked for (by a deep link), so the agenda opens it. */
object ScheduleRequested : ScheduleUpdate()

/** The session's tickets are all taken. */
object TicketLimitExceeded : ScheduleUpdate()
