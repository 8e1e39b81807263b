// Stand-in for kotlin.jvm.internal.Intrinsics under the name qr.Intrinsics, with its real member names and the short ones the code also calls; every member hands on to the Kotlin runtime.
package qr;

/**
 * The null and equality checks that Kotlin compiles into Java bytecode. The other named copies of
 * Intrinsics (runtime, intrinsics, checks, ...) extend this class, so their static calls land here.
 */
public class Intrinsics {

    protected Intrinsics() {
    }

    public static void checkNotNullParameter(Object value, String paramName) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, paramName);
    }

    public static void checkNotNullExpressionValue(Object value, String expression) {
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void checkNotNull(Object value) {
        kotlin.jvm.internal.Intrinsics.checkNotNull(value);
    }

    public static void checkNotNull(Object value, String message) {
        kotlin.jvm.internal.Intrinsics.checkNotNull(value, message);
    }

    public static boolean areEqual(Object first, Object second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }

    public static int compare(int thisVal, int anotherVal) {
        return kotlin.jvm.internal.Intrinsics.compare(thisVal, anotherVal);
    }

    public static int compare(long thisVal, long anotherVal) {
        return kotlin.jvm.internal.Intrinsics.compare(thisVal, anotherVal);
    }

    public static String stringPlus(String self, Object other) {
        return kotlin.jvm.internal.Intrinsics.stringPlus(self, other);
    }

    public static void throwUninitializedPropertyAccessException(String propertyName) {
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    /** Drops this class's own frames, so the trace starts at the caller as Kotlin's does. */
    public static <T extends Throwable> T sanitizeStackTrace(T throwable) {
        return sanitizeStackTrace(throwable, Intrinsics.class.getName());
    }

    public static <T extends Throwable> T sanitizeStackTrace(T throwable, String classNameToDrop) {
        StackTraceElement[] stackTrace = throwable.getStackTrace();
        int size = stackTrace.length;
        int lastIntrinsic = -1;
        for (int i = 0; i < size; i++) {
            if (classNameToDrop.equals(stackTrace[i].getClassName())) {
                lastIntrinsic = i;
            }
        }
        StackTraceElement[] newStackTrace = new StackTraceElement[size - lastIntrinsic - 1];
        System.arraycopy(stackTrace, lastIntrinsic + 1, newStackTrace, 0, newStackTrace.length);
        throwable.setStackTrace(newStackTrace);
        return throwable;
    }

    // Short names, as the shrunk code calls them.

    /** checkNotNullParameter. */
    public static void i(Object value, String paramName) {
        checkNotNullParameter(value, paramName);
    }

    /** checkNotNullParameter, the older name of the same check. */
    public static void j(Object value, String paramName) {
        checkNotNullParameter(value, paramName);
    }

    /** checkNotNullExpressionValue. */
    public static void h(Object value, String expression) {
        checkNotNullExpressionValue(value, expression);
    }

    /** areEqual. */
    public static boolean b(Object first, Object second) {
        return areEqual(first, second);
    }

    /** checkNotNull. */
    public static void f(Object value) {
        checkNotNull(value);
    }

    /** throwUninitializedPropertyAccessException. */
    public static void P(String propertyName) {
        throwUninitializedPropertyAccessException(propertyName);
    }

    /** stringPlus with the operands the other way round: prefix + value, e.g. "... fragment " + fragment. */
    public static String M(Object value, String prefix) {
        return stringPlus(prefix, value);
    }
}
