package args;

import android.os.Bundle;

import java.util.List;

/**
 * The steps that the navigation-args and UI-state classes share: reading an argument bundle as the
 * generated Safe Args code does, and ending their toString.
 */
public final class ArgsHelpers {

    private ArgsHelpers() {
    }

    /**
     * Checks the bundle (named {@code name} in the error), sets the args class's class loader on it
     * so that Parcelable and Serializable values can be read, and tells whether it holds {@code key}.
     */
    public static boolean containsArgument(Bundle bundle, String name, Class<?> argsClass, String key) {
        if (bundle == null) {
            throw new NullPointerException("Parameter specified as non-null is null: " + name);
        }
        bundle.setClassLoader(argsClass.getClassLoader());
        return bundle.containsKey(key);
    }

    /** Same as {@link #containsArgument}. */
    public static boolean hasKey(Bundle bundle, String name, Class<?> argsClass, String key) {
        return containsArgument(bundle, name, argsClass, key);
    }

    public static String finishWithString(StringBuilder builder, String value, char end) {
        builder.append(value);
        builder.append(end);
        return builder.toString();
    }

    public static String appendWithSuffix(StringBuilder builder, String value, char end) {
        return finishWithString(builder, value, end);
    }

    public static String finishWithList(StringBuilder builder, List<?> value, char end) {
        builder.append(value);
        builder.append(end);
        return builder.toString();
    }
}
