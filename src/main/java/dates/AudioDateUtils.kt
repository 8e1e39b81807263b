package dates

import app.dates.EventDateUtilsKt
import relativetime.RelativeTime

/** How long ago something happened, as the feed wall screens label it (just now, minutes, hours, a date). */
object AudioDateUtils {
    @JvmStatic
    fun toRelativeTime(timestamp: Long): RelativeTime = EventDateUtilsKt.toRelativeTime(timestamp)
}
