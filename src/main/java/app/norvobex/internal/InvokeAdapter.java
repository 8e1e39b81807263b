/*
 * Lets a Kotlin one-argument function act as an RxJava Consumer or Function by passing each value
 * on to the wrapped callback.
 */
package app.norvobex.internal;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class InvokeAdapter implements Consumer, Function {
    /**
     * Set once at construction and read only by accept; apply ignores it.
     */
    public final int kind;
    public final Function1 callback;

    public InvokeAdapter(int i, Function1 callback) {
        this.kind = i;
        this.callback = callback;
    }

    /**
     * Every kind runs the same steps: throw if callback is null, then call it with p0 and discard
     * the result. The kind only selects among identical branches.
     */
    @Override
    public final void accept(Object p0) {
        int kind = this.kind;
        Function1 callback = this.callback;
        switch (kind) {
            case 0:
                {
                    Intrinsics.checkNotNullParameter(callback, "$tmp0");
                    callback.invoke(p0);
                    return;
                }
            case 1:
                {
                    Intrinsics.checkNotNullParameter(callback, "$tmp0");
                    callback.invoke(p0);
                    return;
                }
            case 2:
                {
                    Intrinsics.checkNotNullParameter(callback, "$tmp0");
                    callback.invoke(p0);
                    return;
                }
            case 3:
                {
                    Intrinsics.checkNotNullParameter(callback, "$tmp0");
                    callback.invoke(p0);
                    return;
                }
            case 4:
                {
                    Intrinsics.checkNotNullParameter(callback, "$tmp0");
                    callback.invoke(p0);
                    return;
                }
            default:
                {
                    Intrinsics.checkNotNullParameter(callback, "$tmp0");
                    callback.invoke(p0);
                    return;
                }
        }
    }

    /**
     * Returns the callback's result cast to StringBuilder, so a callback that returns any other
     * non-null type makes apply throw ClassCastException, while null passes through.
     */
    @Override
    public final Object apply(Object p0) {
        Function1 callback = this.callback;
        Intrinsics.checkNotNullParameter(callback, "$tmp0");
        return (StringBuilder) callback.invoke(p0);
    }
}
