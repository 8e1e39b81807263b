// Stand-in for kotlin.text.StringsKt under its short name vt.k_2: C0 is take (the first n characters), as the hour cell calls it.
package vt;

import kotlin.text.StringsKt;

public final class k_2 {

    private k_2() {
    }

    /** take: the first n characters of the text (all of it when shorter). */
    public static String C0(int n, String text) {
        return StringsKt.take(text, n);
    }
}
