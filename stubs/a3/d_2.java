// Stand-in for Play-services Preconditions (short name a3.d_2): checkNotEmpty, which QueryTask kind 2 calls; ensureClassLoader, which the maps-state bundle helper calls; a base for the two size strategies of that helper.
package a3;

import android.text.TextUtils;

public class d_2 {
    /** The maps SDK keeps no class-loader state of its own here: a loader is only checked. */
    public static void ensureClassLoader(ClassLoader classLoader) {
        if (classLoader == null) {
            throw new IllegalArgumentException("ClassLoader is null");
        }
    }

    public static String m(String value) {
        if (TextUtils.isEmpty(value)) {
            throw new IllegalArgumentException("Given String is empty or null");
        }
        return value;
    }
}
