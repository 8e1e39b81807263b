/*
 * Wraps a Kotlin Function1 so it can be handed to RxJava as either a Function or a Consumer. Every
 * branch of both methods invokes the wrapped function with the incoming value. kind is a tag fixed
 * at construction; in apply it decides only which cast the result gets: List for 0, 16 and 17,
 * Boolean for 3, 4, 5 and every kind not listed, and none for the rest.
 */
package app.component.viewmodel;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ConsumerFunctionAdapter implements Function, Consumer {

    /**
     * Never replaced after construction; each call checks it is non-null before invoking it.
     */
    public final Function1 function;

    public final int kind;

    /**
     * Nothing is checked here, so a null function is caught only by the Intrinsics check on the
     * first accept or apply.
     */
    public ConsumerFunctionAdapter(int kind, Function1 function) {
        this.kind = kind;
        this.function = function;
    }

    @Override
    public final void accept(Object obj) {
        // All four branches are identical, so kind does not change what accept does, and the
        // function's return value is discarded.
        int kindi = this.kind;
        Function1 function = this.function;
        switch (kindi) {
            case 8:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(obj);
                return;
            case 9:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(obj);
                return;
            case 10:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(obj);
                return;
            default:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(obj);
                return;
        }
    }

    @Override
    public final Object apply(Object obj) {
        // Kinds 1, 2, 6, 7, 12, 13, 14, 15 and 18 return the result uncast.
        int kindi = this.kind;
        Function1 function = this.function;
        switch (kindi) {
            case 0:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                // The cast throws ClassCastException if the function returns anything but a List;
                // a null result passes the cast unchanged.
                return (List) function.invoke(obj);
            case 1:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                return function.invoke(obj);
            case 2:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                return function.invoke(obj);
            case 3:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                return (Boolean) function.invoke(obj);
            case 4:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                return (Boolean) function.invoke(obj);
            case 5:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                return (Boolean) function.invoke(obj);
            case 6:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                return function.invoke(obj);
            case 7:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                return function.invoke(obj);
            case 12:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                return function.invoke(obj);
            case 13:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                return function.invoke(obj);
            case 14:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                return function.invoke(obj);
            case 15:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                return function.invoke(obj);
            case 16:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                return (List) function.invoke(obj);
            case 17:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                return (List) function.invoke(obj);
            case 18:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                return function.invoke(obj);
            default:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                // Kinds 8 to 11 land here as well, along with any negative kind or kind above 18.
                // Using such an adapter as a Function needs the wrapped function to return a
                // Boolean or null.
                return (Boolean) function.invoke(obj);
        }
    }

}
