// Stand-in for kotlin.text.StringsKt under its short name vt.j_2: c0 is startsWith(prefix, ignoreCase).
package vt;

import kotlin.text.StringsKt;

public final class j_2 {

    private j_2() {
    }

    public static boolean c0(String text, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(text, prefix, ignoreCase);
    }

    /** isBlank: null, empty or only whitespace. */
    public static boolean W(CharSequence text) {
        return text == null || text.toString().trim().isEmpty();
    }
}
