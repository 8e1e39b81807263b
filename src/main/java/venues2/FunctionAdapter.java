/*
 * Wraps one l_2 callback so it can serve as an RxJava Consumer or Function. accept passes each
 * emitted value to the callback and discards its result, while apply returns the callback's result
 * as a List. The index passed at construction picks the case in accept; apply ignores it.
 */
package venues2;

import java.util.List;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import mt.l_2;

import qr.b_2;

// Every case forwards the value to the wrapped function.
public final class FunctionAdapter implements Consumer, Function {

    public final int switchIndex;

    public final l_2 function;

    public FunctionAdapter(int switchIndex, l_2 callback) {
        this.switchIndex = switchIndex;
        this.function = callback;
    }

    /** The same for a Kotlin step (the venues map's callbacks). */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public FunctionAdapter(int switchIndex, kotlin.jvm.functions.Function1 callback) {
        // The Kotlin function is adapted by method reference into an l_2, so both constructors
        // fill the same field and the call paths below need no branching on which constructor was
        // used.
        this(switchIndex, (l_2) callback::invoke);
    }

    @Override
    public final void accept(Object obj) {
        int index = this.switchIndex;
        l_2 callback = this.function;
        switch (index) {
            case 0:
                b_2.i(callback, "$tmp0");
                callback.invoke(obj);
                return;
            case 1:
                b_2.i(callback, "$tmp0");
                callback.invoke(obj);
                return;
            case 2:
                b_2.i(callback, "$tmp0");
                callback.invoke(obj);
                return;
            case 3:
                b_2.i(callback, "$tmp0");
                callback.invoke(obj);
                return;
            case 4:
                b_2.i(callback, "$tmp0");
                callback.invoke(obj);
                return;
            case 5:
                b_2.i(callback, "$tmp0");
                callback.invoke(obj);
                return;
            case 6:
                b_2.i(callback, "$tmp0");
                callback.invoke(obj);
                return;
            default:
                b_2.i(callback, "$tmp0");
                callback.invoke(obj);
                return;
        }
    }

    @Override
    public final Object apply(Object obj) {
        l_2 callback = this.function;
        b_2.i(callback, "$tmp0");
        // A result that is not a List throws ClassCastException here, while a null result is
        // returned as null.
        return (List) callback.invoke(obj);
    }
}
