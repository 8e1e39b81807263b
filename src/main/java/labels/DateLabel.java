package labels;

/**
 * How a date is labelled beside a message or an event: same day, same month, same year (with its
 * formatted date) and so on.
 */
public abstract class DateLabel {
}
