// Joda-Time's ISODateTimeFormat under the short name the code uses: E is dateTime() ("2030-06-10T07:00:00.000Z").
package org.joda.time.format;

public final class v_2 {
    private v_2() {
    }

    /** ISODateTimeFormat.dateTime(), the format AbstractInstant.toString prints. */
    public static final b_2 E = new b_2(ISODateTimeFormat.dateTime());
}
