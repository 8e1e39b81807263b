// Kotlin's kotlin.text.StringsKt under its short name kotlin.text.b_2: the members the code calls, handing on to the standard library.
package kotlin.text;

public final class b_2 {
    private b_2() {
    }

    /** Whether the text contains the other text. */
    public static boolean d0(CharSequence text, CharSequence other, boolean ignoreCase) {
        return StringsKt.contains(text, other, ignoreCase);
    }
}
