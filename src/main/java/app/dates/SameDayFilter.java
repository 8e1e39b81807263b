/*
 * A stateless DateLabel, reached through its shared INSTANCE field.
 */
package app.dates;

import datelabels.DateLabel;

public final class SameDayFilter extends DateLabel {

    public static final SameDayFilter INSTANCE = new SameDayFilter();
}
