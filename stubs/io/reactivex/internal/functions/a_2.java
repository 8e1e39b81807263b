// Stand-in for RxJava 2's io.reactivex.internal.functions.Functions under its short name a_2: d is EMPTY_CONSUMER (ignores the value), e is ON_ERROR_MISSING (reports the error to RxJavaPlugins as OnErrorNotImplementedException).
package io.reactivex.internal.functions;

import io.reactivex.exceptions.OnErrorNotImplementedException;
import io.reactivex.plugins.RxJavaPlugins;

public final class a_2 {
    public static final SharedConsumer d = new SharedConsumer(false);
    public static final SharedConsumer e = new SharedConsumer(true);

    private a_2() {
    }

    /** The shared consumers. */
    public static final class SharedConsumer implements io.reactivex.functions.Consumer<Object> {
        final boolean onErrorMissing;

        SharedConsumer(boolean onErrorMissing) {
            this.onErrorMissing = onErrorMissing;
        }

        @Override
        public void accept(Object value) {
            if (onErrorMissing) {
                RxJavaPlugins.onError(new OnErrorNotImplementedException((Throwable) value));
            }
        }
    }
}
