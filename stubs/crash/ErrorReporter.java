// The Facebook SDK's crash shield (com.facebook.internal.instrument.crashshield.CrashShieldHandler, facebook-core) under the name crash.ErrorReporter.
package crash;

import com.facebook.internal.instrument.crashshield.CrashShieldHandler;

public final class ErrorReporter {
    private ErrorReporter() {
    }

    /** Whether code of this object (or class) threw before: its later calls are skipped. */
    public static boolean isObjectCrashing(Object o) {
        return CrashShieldHandler.isObjectCrashing(o);
    }

    /** Records that code of this object threw. */
    public static void handleThrowable(Object o, Throwable t) {
        CrashShieldHandler.handleThrowable(t, o);
    }
}
