// Kotlin's kotlin.text.StringsKt under its short name kotlin.text.b_2: the members the code calls, handing on to the standard library.
package kotlin.text;

public final class b_2 {
    private b_2() {
    }

    /** indexOf(other, startIndex, ignoreCase): where other first stands in text, or -1 (mask: the defaulted arguments). */
    public static int j0(CharSequence text, String other, int startIndex, boolean ignoreCase, int mask) {
        return kotlin.text.StringsKt.indexOf(text, other, (mask & 2) != 0 ? 0 : startIndex, (mask & 4) != 0 ? false : ignoreCase);
    }

    /** split(text, delimiters, ignoreCase = false, limit) as the compiler calls it with its default mask. */
    public static java.util.List<String> t0(CharSequence text, String[] delimiters, int limit, int mask) {
        return StringsKt.split(text, delimiters, false, limit);
    }

    /** indexOf(char, startIndex, ignoreCase) as the compiler calls it with its default mask. */
    public static int i0(CharSequence text, char c, int startIndex, boolean ignoreCase, int mask) {
        return StringsKt.indexOf(text, c, (mask & 2) != 0 ? 0 : startIndex, (mask & 4) != 0 ? false : ignoreCase);
    }
}
