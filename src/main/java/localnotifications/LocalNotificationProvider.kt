package localnotifications

import android.content.Context

/**
 * The app's maker of local notifications (the session, meeting and booking reminders), bound in
 * the wiring with the application context. The reminder workers show their notifications from
 * their own input; nothing else in the code calls it.
 */
class LocalNotificationProvider(@JvmField val context: Context)
