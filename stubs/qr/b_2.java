// Stand-in for kotlin.jvm.internal.Intrinsics under its short name qr.b_2 (with the short members i, h, b, f, j, P, M from qr.Intrinsics), plus the few stdlib helpers that the shrinker merged into it (I, L, v).
package qr;

import java.util.Set;

import kotlin.collections.ArraysKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class b_2 extends Intrinsics {

    private b_2() {
    }

    /** Intrinsics.sanitizeStackTrace(throwable, classNameToDrop), with the class name first. */
    public static <T extends Throwable> T I(String classNameToDrop, T throwable) {
        return sanitizeStackTrace(throwable, classNameToDrop);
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
