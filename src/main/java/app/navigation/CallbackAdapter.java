/*
 * Adapts a one-argument function to both RxJava interfaces: as a Consumer, accept calls it and
 * drops the result; as a Function, apply returns the result cast to v_2. The id is chosen by
 * whoever builds the adapter, and each case of both switches calls the same function with the
 * incoming value. The second constructor takes a Kotlin Function1 and wraps it in an mt.l_2 lambda
 * that forwards each call.
 */
package app.navigation;

import ds.v_2;

public final class CallbackAdapter implements io.reactivex.functions.Consumer, io.reactivex.functions.Function {
    public final int id;
    public final mt.l_2 function;

    public CallbackAdapter(int id, mt.l_2 function) {
        this.id = id;
        this.function = function;
    }

    /**
     * The same with a Kotlin step typed by its argument (a Function1 that is no mt.l_2, as the photo
     * booth's page loading passes it; typed kotlin.Function so that Java lambdas keep the form above).
     */
    @SuppressWarnings("unchecked")
    public CallbackAdapter(int id, kotlin.Function<?> function) {
        // The cast to Function1 runs inside the lambda, so an argument that is not a Function1
        // fails with ClassCastException on the first call, not at construction.
        this(id, (mt.l_2) value -> ((kotlin.jvm.functions.Function1<Object, Object>) function).invoke(value));
    }

    @Override
    public final void accept(Object value) {
        int id = this.id;
        mt.l_2 function = this.function;
        switch (id) {
            case 0:
                qr.b_2.i(function, "$tmp0");
                function.invoke(value);
                return;
            case 1:
                qr.b_2.i(function, "$tmp0");
                function.invoke(value);
                return;
            case 2:
                qr.b_2.i(function, "$tmp0");
                function.invoke(value);
                return;
            case 3:
                qr.b_2.i(function, "$tmp0");
                function.invoke(value);
                return;
            case 6:
                qr.b_2.i(function, "$tmp0");
                function.invoke(value);
                return;
            case 7:
                qr.b_2.i(function, "$tmp0");
                function.invoke(value);
                return;
            case 8:
                qr.b_2.i(function, "$tmp0");
                function.invoke(value);
                return;
            default:
                qr.b_2.i(function, "$tmp0");
                function.invoke(value);
                return;
        }
    }

    @Override
    public final Object apply(Object value) {
        int id = this.id;
        mt.l_2 function = this.function;
        switch (id) {
            case 4:
                qr.b_2.i(function, "$tmp0");
                // A result that is not a v_2 throws ClassCastException at this cast, while a null
                // result passes through unchanged.
                return (v_2) function.invoke(value);
            default:
                qr.b_2.i(function, "$tmp0");
                return (v_2) function.invoke(value);
        }
    }
}
