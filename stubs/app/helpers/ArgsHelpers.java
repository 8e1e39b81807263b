// Stand-in under the name app.helpers.ArgsHelpers for the Kotlin runtime helpers that generated navigation argument classes call (bundle key check, StringBuilder close).
package app.helpers;

import android.os.Bundle;

public final class ArgsHelpers {
    private ArgsHelpers() {
    }

    /** Checks the bundle is not null, reads it with the args class's class loader and tells whether it holds the key. */
    public static boolean hasKey(Bundle bundle, String parameterName, Class<?> argsClass, String key) {
        return support.GeneratedCodeHelpers.hasArgument(bundle, parameterName, argsClass, key);
    }

    /** Appends the value and the closing character, and returns the text. */
    public static String appendWithSuffix(StringBuilder sb, Object value, char close) {
        return support.GeneratedCodeHelpers.appendAndClose(sb, value, close);
    }
}
