/*
 * Adapts a Kotlin one-argument function to RxJava's Function and Consumer interfaces, so one class
 * can be handed to either kind of operator. As a Consumer, accept calls the function with the
 * value and drops its result, the same way for every kind. As a Function, apply returns the
 * function's result cast to the type its kind expects: Boolean for most kinds, List for 7 and any
 * unlisted kind, Comment for 12 and NavAction for 13.
 */
package app.bralavo.async;

import app.bralavo.domain.Comment;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import navigation.NavAction;

public final class FunctionAdapter implements io.reactivex.functions.Function, io.reactivex.functions.Consumer {
    // selects which wrapped lambda this instance stands for
    public final int kind;
    /**
     * Kotlin lambda that both accept and apply delegate to; it is checked for null on every call
     * rather than in the constructor.
     */
    public final Function1 function;

    public FunctionAdapter(int kind, Function1 function) {
        this.kind = kind;
        this.function = function;
    }

    @Override
    public final void accept(Object value) {
        int kind = this.kind;
        Function1 function = this.function;
        // Every branch makes the same call, so kind does not change how a value is consumed.
        switch (kind) {
            case 1:
                {
                    Intrinsics.checkNotNullParameter(function, "$tmp0");
                    function.invoke(value);
                    return;
                }
            case 3:
                {
                    Intrinsics.checkNotNullParameter(function, "$tmp0");
                    function.invoke(value);
                    return;
                }
            case 5:
                {
                    Intrinsics.checkNotNullParameter(function, "$tmp0");
                    function.invoke(value);
                    return;
                }
            case 8:
                {
                    Intrinsics.checkNotNullParameter(function, "$tmp0");
                    function.invoke(value);
                    return;
                }
            default:
                {
                    Intrinsics.checkNotNullParameter(function, "$tmp0");
                    function.invoke(value);
                    return;
                }
        }
    }

    @Override
    public final Object apply(Object value) {
        int kind = this.kind;
        Function1 function = this.function;
        // The cast happens on return, so a function whose result does not match its kind's type
        // throws ClassCastException here, for example kind 12 with a function returning a Boolean.
        // A null result passes every cast.
        switch (kind) {
            case 0:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                return (Boolean) function.invoke(value);
            case 2:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                return (Boolean) function.invoke(value);
            case 4:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                return (Boolean) function.invoke(value);
            case 6:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                return (Boolean) function.invoke(value);
            case 7:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                return (List) function.invoke(value);
            case 9:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                return (Boolean) function.invoke(value);
            case 11:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                return (Boolean) function.invoke(value);
            case 12:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                return (Comment) function.invoke(value);
            case 13:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                return (NavAction) function.invoke(value);
            // Covers 1, 3, 5, 8, 10 and any other unlisted kind, casting to List.
            default:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                return (List) function.invoke(value);
        }
    }
}
