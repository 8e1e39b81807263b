// Stand-in for kotlin.text.StringsKt under its short name vt.i_2: T is toIntOrNull.
package vt;

import kotlin.text.StringsKt;

public final class i_2 {

    private i_2() {
    }

    /** toIntOrNull: the decimal int the string holds, or null when it holds none. */
    public static Integer T(String text) {
        return StringsKt.toIntOrNull(text);
    }
}
