package duration;

/** A length of time as the app shows it: whole minutes (app.dates.Minutes) or hours and minutes (app.dates.Hours). */
public abstract class DurationValue {
}
