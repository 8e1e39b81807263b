/*
 * Lets one Kotlin Function1 be passed where RxJava expects a Function or a Consumer, or where the
 * interface needs b. Each method calls the same stored function with the value it gets. accept
 * drops the result, apply returns it after a cast, and b unboxes it to a primitive boolean.
 */
package app.qrreader;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import quiz.QuizAnswerEvent;

/**
 * Adapts a Kotlin function to the reactive callback interfaces; the kind selects the cast applied to the result.
 */
public final class RxLambdaAdapter implements io.reactivex.functions.Function, is.g_2, io.reactivex.functions.Consumer {

    /**
     * In apply, kinds 0, 3, 6 and 11 cast to Integer. Kinds 1, 4, 7, 8, 9 and 12 cast to String.
     * Every other kind casts to QuizAnswerEvent. accept and b ignore the kind.
     */
    public final int kind;
    /**
     * The same function serves all three interfaces. Each call first rejects a null function.
     */
    public final Function1 function;

    public RxLambdaAdapter(int kind, Function1 function) {
        this.kind = kind;
        this.function = function;
    }

    @Override
    public void accept(Object value) {
        // The single default branch means every kind behaves the same way as a consumer.
        switch (kind) {
            default:
                Intrinsics.checkNotNullParameter(function, "$tmp0");

                function.invoke(value);
                return;
        }
    }


    @Override
    public Object apply(Object value) {
        switch (kind) {
            case 0:
                Intrinsics.checkNotNullParameter(function, "$tmp0");

                // The cast is checked at call time. For example, kind 0 with a function that
                // returns a String throws ClassCastException here.
                return (Integer) function.invoke(value);
            case 1:
                Intrinsics.checkNotNullParameter(function, "$tmp0");

                return (String) function.invoke(value);
            case 3:
                Intrinsics.checkNotNullParameter(function, "$tmp0");

                return (Integer) function.invoke(value);
            case 4:
                Intrinsics.checkNotNullParameter(function, "$tmp0");

                return (String) function.invoke(value);
            case 6:
                Intrinsics.checkNotNullParameter(function, "$tmp0");

                return (Integer) function.invoke(value);
            case 7:
                Intrinsics.checkNotNullParameter(function, "$tmp0");

                return (String) function.invoke(value);
            case 8:
                Intrinsics.checkNotNullParameter(function, "$tmp0");

                return (String) function.invoke(value);
            case 9:
                Intrinsics.checkNotNullParameter(function, "$tmp0");

                return (String) function.invoke(value);
            case 11:
                Intrinsics.checkNotNullParameter(function, "$tmp0");

                return (Integer) function.invoke(value);
            case 12:
                Intrinsics.checkNotNullParameter(function, "$tmp0");

                return (String) function.invoke(value);
            default:
                Intrinsics.checkNotNullParameter(function, "$tmp0");

                // Catches kinds 2, 5, 10, negative values and values above 12. A null result
                // passes the cast unchanged.
                return (QuizAnswerEvent) function.invoke(value);
        }

    }

    @Override
    public boolean b(Object value) {
        // All four branches are the same. A null result throws NullPointerException when it is
        // unboxed, and a non-Boolean result throws ClassCastException.
        switch (kind) {
            case 2:
                Intrinsics.checkNotNullParameter(function, "$tmp0");

                return (Boolean) function.invoke(value);
            case 5:
                Intrinsics.checkNotNullParameter(function, "$tmp0");

                return (Boolean) function.invoke(value);
            case 10:
                Intrinsics.checkNotNullParameter(function, "$tmp0");

                return (Boolean) function.invoke(value);
            default:
                Intrinsics.checkNotNullParameter(function, "$tmp0");

                return (Boolean) function.invoke(value);
        }

    }


}
