package reminder

/** The session reminder popup's listener (reminderpopup.ReminderOptionsListener) under the name the session details screen implements. */
interface ReminderListener : reminderpopup.ReminderOptionsListener
