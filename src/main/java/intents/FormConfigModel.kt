package intents

import android.app.PendingIntent
import android.content.Context
import com.quaderel.app.ui.main.NotificationIntents

/** The notification pending intents under the names the push helper calls (NotificationIntents). */
object FormConfigModel {

    /** A link outside an event ("notifications/5"): [NotificationIntents.create]. */
    @JvmStatic
    fun pendingIntentForLink(context: Context, link: String): PendingIntent = NotificationIntents.create(context, link)

    /** A link whose first segment is an event id ("12/agenda"): [NotificationIntents.createDefault]. */
    @JvmStatic
    fun pendingIntentForIdLink(context: Context, link: String): PendingIntent = NotificationIntents.createDefault(context, link)
}
