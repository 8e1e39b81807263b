/*
 * Adapts a callbacks.Callback to both RxJava's Consumer and Function, so one object can serve as a
 * subscriber action or as a mapping step. accept passes each item to the callback and drops the
 * result, while apply passes it and returns the result. The mode from construction only selects a
 * case in accept, and every listed case and the default make the identical call, so mode never
 * changes behaviour. A second constructor wraps a Kotlin one-argument function into such a
 * callback.
 */
package app.dashboard;

import callbacks.Callback;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

public final class DashboardEventConsumer implements Consumer, Function {

    /**
     * Only selects a switch case in accept and has no effect on what gets invoked.
     */
    public final int switching_field;
    /**
     * Receives every item, and only apply keeps its return value.
     */
    public final Callback function;

    public DashboardEventConsumer(int mode, Callback function) {
        this.switching_field = mode;
        this.function = function;
    }

    /**
     * The same with a Kotlin step typed by its argument (a Function1 that is no callbacks.Callback,
     * as the chat's page loading passes it; typed kotlin.Function so that Java lambdas keep the
     * form above).
     */
    @SuppressWarnings("unchecked")
    public DashboardEventConsumer(int mode, kotlin.Function<?> function) {
        // The cast to Function1 happens inside the lambda, so a function of another arity passes
        // construction and throws ClassCastException only when the first item arrives.
        this(mode, (Callback) value -> ((kotlin.jvm.functions.Function1<Object, Object>) function).invoke(value));
    }

    /**
     * Exceptions thrown by the callback are not caught here and reach the RxJava caller.
     */
    @Override
    public final void accept(Object obj) {
        int mode = this.switching_field;
        Callback callback = this.function;
        // For example, mode 3, mode 26 (which has no case of its own) and mode 40 all reach
        // callback.invoke(obj) with the same argument.
        switch (mode) {
            case 0:
                callback.invoke(obj);
                return;
            case 1:
                callback.invoke(obj);
                return;
            case 2:
                callback.invoke(obj);
                return;
            case 3:
                callback.invoke(obj);
                return;
            case 4:
                callback.invoke(obj);
                return;
            case 5:
                callback.invoke(obj);
                return;
            case 6:
                callback.invoke(obj);
                return;
            case 7:
                callback.invoke(obj);
                return;
            case 8:
                callback.invoke(obj);
                return;
            case 9:
                callback.invoke(obj);
                return;
            case 10:
                callback.invoke(obj);
                return;
            case 11:
                callback.invoke(obj);
                return;
            case 12:
                callback.invoke(obj);
                return;
            case 13:
                callback.invoke(obj);
                return;
            case 14:
                callback.invoke(obj);
                return;
            case 15:
                callback.invoke(obj);
                return;
            case 16:
                callback.invoke(obj);
                return;
            case 17:
                callback.invoke(obj);
                return;
            case 18:
                callback.invoke(obj);
                return;
            case 19:
                callback.invoke(obj);
                return;
            case 20:
                callback.invoke(obj);
                return;
            case 21:
                callback.invoke(obj);
                return;
            case 22:
                callback.invoke(obj);
                return;
            case 23:
                callback.invoke(obj);
                return;
            case 24:
                callback.invoke(obj);
                return;
            case 25:
                callback.invoke(obj);
                return;
            case 27:
                callback.invoke(obj);
                return;
            case 28:
                callback.invoke(obj);
                return;
            default:
                callback.invoke(obj);
                return;
        }
    }

    /**
     * The callback's result becomes the mapped value, and RxJava rejects a null result from a
     * mapping function, so callbacks used here must return a value.
     */
    @Override
    public final Object apply(Object obj) {
        Callback callback = this.function;
        return callback.invoke(obj);
    }
}
