// Two helpers the shrinker merged into one class under the name util.Intrinsics (the code's Intrinsics checks now call kotlin.jvm.internal.Intrinsics): RxJavaPlugins.onError and the coroutine intercepted().
package util;

import io.reactivex.plugins.RxJavaPlugins;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class Intrinsics {

    private Intrinsics() {
    }

    /** RxJavaPlugins.onError: hands an undeliverable error to the global RxJava error handler. */
    public static void onError(Throwable error) {
        RxJavaPlugins.onError(error);
    }

    /** IntrinsicsKt.intercepted: the continuation wrapped by its dispatcher, if it has one. */
    public static <T> Continuation<T> intercepted(Continuation<T> continuation) {
        return IntrinsicsKt.intercepted(continuation);
    }
}
