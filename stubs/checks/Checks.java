// Stand-in under the name checks.Checks for the null and state checks of the inlined Play services code (DispatchRunnable, IconMapper): checkNotNull hands on to the Kotlin runtime, checkNotNull with a message and checkState (Kotlin's check()) are written here; the Kotlin Intrinsics checks it also held are called under their own name.
package checks;

public final class Checks {

    private Checks() {
    }

    public static void checkNotNull(Object value) {
        kotlin.jvm.internal.Intrinsics.checkNotNull(value);
    }

    /** The value, or a NullPointerException with the message when it is null. */
    public static <T> T checkNotNull(T value, Object message) {
        if (value == null) {
            throw new NullPointerException(String.valueOf(message));
        }
        return value;
    }

    /** Kotlin's check(value) { message }: IllegalStateException with the message when value is false. */
    public static void checkState(String message, boolean value) {
        if (!value) {
            throw new IllegalStateException(message);
        }
    }
}
