package relativetime;

/**
 * How long ago an instant was, as the date helpers tell it (app.dates.EventDateUtilsKt.toRelativeTime):
 * JustNow, MinutesAgo, HoursAgo, or a Formatted date.
 */
public abstract class RelativeTime extends time.RelativeTime {
}
