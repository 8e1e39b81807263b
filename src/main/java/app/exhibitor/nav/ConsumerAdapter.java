/*
 * Adapts one Callback so that it can act as an RxJava Consumer or Function. accept invokes the
 * callback and drops its result. apply returns the result cast to List. The second constructor
 * wraps a Kotlin Function1 in a Callback, so both constructors end up with the same field.
 */
package app.exhibitor.nav;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.List;

import lambdas.Callback;

import kotlin.jvm.internal.Intrinsics;

public final class ConsumerAdapter implements Consumer, Function {
    /**
     * accept calls the callback the same way for every value, including unknown ones, and apply
     * ignores this field.
     */
    public final int kind;
    public final Callback function;

    public ConsumerAdapter(int i, Callback callback) {
        this.kind = i;
        this.function = callback;
    }

    /** The same with a Kotlin step typed by its argument (a Function1 that is no lambdas.Callback). */
    @SuppressWarnings("unchecked")
    public ConsumerAdapter(int i, kotlin.jvm.functions.Function1<?, ?> step) {
        // The lambda forwards each value to step.invoke and returns what step returns.
        this(i, (Callback) value -> ((kotlin.jvm.functions.Function1<Object, Object>) step).invoke(value));
    }

    @Override // io.reactivex.functions.Function
    public final Object apply(Object obj) {
        Callback tmp0 = this.function;
        Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
        // A result that is not a List throws ClassCastException, while null passes through.
        return (List) tmp0.invoke(obj);
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        final int i = this.kind;
        Callback tmp0 = this.function;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
                tmp0.invoke(obj);
                return;
            case 1:
                Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
                tmp0.invoke(obj);
                return;
            case 2:
                Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
                tmp0.invoke(obj);
                return;
            default:
                Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
                tmp0.invoke(obj);
                return;
        }
    }
}
