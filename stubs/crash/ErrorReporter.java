// Stand-in for the Facebook SDK's crash shield (CrashShieldHandler, not served) under the name crash.ErrorReporter: an object whose code threw once is skipped afterwards.
package crash;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

public final class ErrorReporter {
    private static final Set<Object> CRASHING = Collections.newSetFromMap(new WeakHashMap<>());

    private ErrorReporter() {
    }

    /** Whether code of this object (or class) threw before: its later calls are skipped. */
    public static boolean isObjectCrashing(Object o) {
        synchronized (CRASHING) {
            return CRASHING.contains(o);
        }
    }

    /** Records that code of this object threw. */
    public static void handleThrowable(Object o, Throwable t) {
        synchronized (CRASHING) {
            CRASHING.add(o);
        }
    }
}
