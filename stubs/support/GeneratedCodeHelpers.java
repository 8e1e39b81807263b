// Stand-in under the name support.GeneratedCodeHelpers for the Kotlin runtime helpers that generated navigation argument classes call (parameter check, bundle key check, StringBuilder close).
package support;

import android.os.Bundle;

import kotlin.jvm.internal.Intrinsics;

public final class GeneratedCodeHelpers {
    private GeneratedCodeHelpers() {
    }

    /** Checks the bundle is not null, reads it with the args class's class loader and tells whether it holds the key. */
    public static boolean hasArgument(Bundle bundle, String parameterName, Class<?> argsClass, String key) {
        Intrinsics.checkNotNullParameter(bundle, parameterName);
        bundle.setClassLoader(argsClass.getClassLoader());
        return bundle.containsKey(key);
    }

    /** Appends the value and the closing character, and returns the text (a data class toString's end). */
    public static String appendAndClose(StringBuilder sb, Object value, char close) {
        sb.append(value);
        sb.append(close);
        return sb.toString();
    }
}
