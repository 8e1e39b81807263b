/*
 * Wraps one function so it can serve as an RxJava Consumer, which forwards each value and discards
 * the result, or as a Function, which returns the result cast to v_2.
 */
package app.observers;

import ds.v_2;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import mt.l_2;
import qr.b_2;

// One class serves several call sites, told apart by index; every branch forwards to the wrapped function.
public final class ConsumerAdapter implements Consumer, Function {
    public final int index;
    public final l_2 function;

    public ConsumerAdapter(int index, l_2 function) {
        this.index = index;
        this.function = function;
    }

    @Override
    public final void accept(Object obj) {
        int index2 = this.index;
        l_2 function2 = this.function;
        // Indexes 0 and 1 have cases of their own; any other index takes the default.
        switch (index2) {
            case 0:
                b_2.i(function2, "$tmp0");
                function2.invoke(obj);
                return;
            case 1:
                b_2.i(function2, "$tmp0");
                function2.invoke(obj);
                return;
            default:
                b_2.i(function2, "$tmp0");
                function2.invoke(obj);
                return;
        }
    }

    @Override
    public final Object apply(Object obj) {
        // apply reads no index, so every instance casts the result to v_2 whatever its index.
        l_2 function2 = this.function;
        b_2.i(function2, "$tmp0");
        return (v_2) function2.invoke(obj);
    }
}
