// Joda-Time's DateTimeFormat under the short name the code uses: a(pattern) is forPattern.
package org.joda.time.format;

public final class a_2 {
    private a_2() {
    }

    /** DateTimeFormat.forPattern: a formatter for a pattern such as "dd MMM yyyy". */
    public static b_2 a(String pattern) {
        return new b_2(DateTimeFormat.forPattern(pattern));
    }
}
