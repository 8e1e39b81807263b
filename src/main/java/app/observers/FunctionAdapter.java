/*
 * Lets one wrapped function serve as an RxJava Consumer or Function, depending on which interface
 * the caller uses. accept hands its argument to the function's invoke and drops the result; apply
 * returns the result cast to v_2. The index chooses the switch branch, and both fields are final
 * and set only in the constructor, so an instance carries no changing state between calls.
 */
package app.observers;

import ds.v_2;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import mt.l_2;
import qr.b_2;

// One class serves several call sites, told apart by index; every branch forwards to the wrapped function.
public final class FunctionAdapter implements Consumer, Function {
    /**
     * Branch selector; accept lists 0 to 4, 6 to 8, 10 to 16, 18 to 20 and 22 to 28, apply lists
     * 5, 9 and 17, and anything else, negatives included, goes to each switch's default.
     */
    public final int index;
    /**
     * The function that every branch of both methods calls, fixed at construction.
     */
    public final l_2 function;

    /**
     * Stores the pair as given; no check runs here, so the constructor accepts any index.
     */
    public FunctionAdapter(int index, l_2 function) {
        this.index = index;
        this.function = function;
    }

    @Override
    public final void accept(Object obj) {
        // The fields are copied into locals before the switch; for example index 21 has no case of
        // its own and runs the default, which forwards in the same way.
        int index2 = this.index;
        l_2 function2 = this.function;
        switch (index2) {
            case 0:
                b_2.i(function2, "$tmp0");
                function2.invoke(obj);
                return;
            case 1:
                b_2.i(function2, "$tmp0");
                function2.invoke(obj);
                return;
            case 2:
                b_2.i(function2, "$tmp0");
                function2.invoke(obj);
                return;
            case 3:
                b_2.i(function2, "$tmp0");
                function2.invoke(obj);
                return;
            case 4:
                b_2.i(function2, "$tmp0");
                function2.invoke(obj);
                return;
            case 6:
                b_2.i(function2, "$tmp0");
                function2.invoke(obj);
                return;
            case 7:
                b_2.i(function2, "$tmp0");
                function2.invoke(obj);
                return;
            case 8:
                b_2.i(function2, "$tmp0");
                function2.invoke(obj);
                return;
            case 10:
                b_2.i(function2, "$tmp0");
                function2.invoke(obj);
                return;
            case 11:
                b_2.i(function2, "$tmp0");
                function2.invoke(obj);
                return;
            case 12:
                b_2.i(function2, "$tmp0");
                function2.invoke(obj);
                return;
            case 13:
                b_2.i(function2, "$tmp0");
                function2.invoke(obj);
                return;
            case 14:
                b_2.i(function2, "$tmp0");
                function2.invoke(obj);
                return;
            case 15:
                b_2.i(function2, "$tmp0");
                function2.invoke(obj);
                return;
            case 16:
                b_2.i(function2, "$tmp0");
                function2.invoke(obj);
                return;
            case 18:
                b_2.i(function2, "$tmp0");
                function2.invoke(obj);
                return;
            case 19:
                b_2.i(function2, "$tmp0");
                function2.invoke(obj);
                return;
            case 20:
                b_2.i(function2, "$tmp0");
                function2.invoke(obj);
                return;
            case 22:
                b_2.i(function2, "$tmp0");
                function2.invoke(obj);
                return;
            case 23:
                b_2.i(function2, "$tmp0");
                function2.invoke(obj);
                return;
            case 24:
                b_2.i(function2, "$tmp0");
                function2.invoke(obj);
                return;
            case 25:
                b_2.i(function2, "$tmp0");
                function2.invoke(obj);
                return;
            case 26:
                b_2.i(function2, "$tmp0");
                function2.invoke(obj);
                return;
            case 27:
                b_2.i(function2, "$tmp0");
                function2.invoke(obj);
                return;
            case 28:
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
        // Every branch here casts to v_2, so a function whose result is another non-null type
        // throws ClassCastException, whereas null is returned as is.
        int index2 = this.index;
        l_2 function2 = this.function;
        switch (index2) {
            // Indexes 5, 9 and 17 are the cases apply lists; using one of them with accept instead
            // still runs accept's default and forwards normally.
            case 5:
                b_2.i(function2, "$tmp0");
                return (v_2) function2.invoke(obj);
            case 9:
                b_2.i(function2, "$tmp0");
                return (v_2) function2.invoke(obj);
            case 17:
                b_2.i(function2, "$tmp0");
                return (v_2) function2.invoke(obj);
            default:
                b_2.i(function2, "$tmp0");
                return (v_2) function2.invoke(obj);
        }
    }
}
