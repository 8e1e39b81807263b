// Stand-in for kotlin.jvm.internal.Intrinsics under its short name qr.b_2 (short members i, j, h, b, f, P, each handing on to the Kotlin runtime), plus the few stdlib helpers that the shrinker merged into it (I, L, v).
package qr;

import java.util.Set;

import kotlin.collections.ArraysKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.internal.Intrinsics;

public final class b_2 {

    private b_2() {
    }

    /** checkNotNullParameter. */
    public static void i(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }

    /** checkNotNullParameter, the older name of the same check. */
    public static void j(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }

    /** checkNotNullExpressionValue. */
    public static void h(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    /** areEqual. */
    public static boolean b(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    /** checkNotNull. */
    public static void f(Object value) {
        Intrinsics.checkNotNull(value);
    }

    /** throwUninitializedPropertyAccessException. */
    public static void P(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    /**
     * Intrinsics.sanitizeStackTrace(throwable, classNameToDrop), with the class name first: drops the frames
     * up to the last one of that class, so the trace starts at its caller.
     */
    public static <T extends Throwable> T I(String classNameToDrop, T throwable) {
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

    /** ArraysKt.toSet: a LinkedHashSet of the elements, in array order. */
    public static <T> Set<T> L(T[] elements) {
        return ArraysKt.toSet(elements);
    }

    /** IntrinsicsKt.intercepted: the continuation wrapped by its dispatcher, if it has one. */
    public static <T> Continuation<T> v(Continuation<T> continuation) {
        return IntrinsicsKt.intercepted(continuation);
    }
}
