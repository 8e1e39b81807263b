// Kotlin's String.toIntOrNull (kotlin.text.StringsKt) under the name numbers.StringParsing.
package numbers;

public final class StringParsing {
    private StringParsing() {
    }

    /** The decimal number the text holds, or null when it holds none (or one out of Int's range). */
    public static Integer toIntOrNull(String text) {
        return kotlin.text.StringsKt.toIntOrNull(text);
    }
}
