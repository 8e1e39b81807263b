package sessionstate

/** What became of the session reminder that was asked for on the session details screen. */
sealed class ReminderState

/** The reminder is set. */
object ReminderSetState : ReminderState()

/** The reminder is removed. */
object ReminderRemovedState : ReminderState()
