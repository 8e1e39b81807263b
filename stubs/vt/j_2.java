// Stand-in for kotlin.text.StringsKt under its short name vt.j_2: W is a null-safe isBlank (the text trimmed is empty).
package vt;

public final class j_2 {

    private j_2() {
    }

    /** isBlank: null, empty or only whitespace. */
    public static boolean W(CharSequence text) {
        return text == null || text.toString().trim().isEmpty();
    }
}
