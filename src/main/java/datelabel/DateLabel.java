package datelabel;

/** The date label under the name that AnotherYear extends; see {@link labels.DateLabel}. */
public abstract class DateLabel extends labels.DateLabel {
}
