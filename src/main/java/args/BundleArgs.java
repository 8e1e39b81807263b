package args;

import android.os.Bundle;

/** The navigation-args bundle check under the name that some args classes import; see {@link ArgsHelpers}. */
public final class BundleArgs {

    private BundleArgs() {
    }

    public static boolean containsArgument(Bundle bundle, String name, Class<?> argsClass, String key) {
        return ArgsHelpers.containsArgument(bundle, name, argsClass, key);
    }

    public static boolean hasArgument(Bundle bundle, String name, Class<?> argsClass, String key) {
        return ArgsHelpers.containsArgument(bundle, name, argsClass, key);
    }
}
