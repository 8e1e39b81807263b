// Joda-Time's DateTimeFormatter under the short name the code uses, with its short-named parse and print members.
package org.joda.time.format;

import org.joda.time.DateTime;
import org.joda.time.ReadableInstant;
import org.joda.time.ReadablePartial;

public class b_2 extends DateTimeFormatter {

    /** The same printer and parser as the given formatter. */
    public b_2(DateTimeFormatter formatter) {
        super(formatter.getPrinter(), formatter.getParser());
    }

    /** parseDateTime. */
    public DateTime b(String text) {
        return parseDateTime(text);
    }

    /** print of an instant in epoch millis. */
    public String d(long instant) {
        return print(instant);
    }

    /** print of an instant. */
    public String e(ReadableInstant instant) {
        return print(instant);
    }

    /** print of a partial (a local date or time). */
    public String f(ReadablePartial partial) {
        return print(partial);
    }
}
