// Kotlin's String.format(format, *args) (StringsKt__StringsJVMKt) under the name text.StringFormatter: the first count arguments formatted by java.lang.String.format.
package text;

import java.util.Arrays;

public final class StringFormatter {

    private StringFormatter() {
    }

    /** Formats the first count of args with format; message is the name Kotlin gives the call. */
    public static String format(Object[] args, int count, String format, String message) {
        return String.format(format, Arrays.copyOf(args, count));
    }
}
