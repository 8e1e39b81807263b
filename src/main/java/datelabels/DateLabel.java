package datelabels;

/** The date label under the name that the date filters import; see {@link labels.DateLabel}. */
public abstract class DateLabel extends labels.DateLabel {
}
