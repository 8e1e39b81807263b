/*
 * A stateless DateLabel with no fields, used through the shared INSTANCE.
 */
package app.dates;

import datelabels.DateLabel;

public final class SameMonthFilter extends DateLabel {

    public static final SameMonthFilter INSTANCE = new SameMonthFilter();
}
