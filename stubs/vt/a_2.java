// Stand-in for kotlin.text.Charsets under its short name vt.a_2: a is UTF-8.
package vt;

import java.nio.charset.Charset;

public final class a_2 {

    /** Charsets.UTF_8. */
    public static final Charset a = kotlin.text.Charsets.UTF_8;

    private a_2() {
    }
}
