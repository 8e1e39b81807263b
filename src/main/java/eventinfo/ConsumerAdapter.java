/*
 * Wraps a one-argument callback as both an RxJava Consumer and an RxJava Function, so one class
 * can serve as a side-effect step or a mapping step in a stream. The integer variant is fixed at
 * construction. accept gives the same behaviour for every variant, while apply uses the variant
 * only to choose the cast applied to the callback's result. A second constructor lets a Kotlin
 * Function1 go through the same path by wrapping it as a Callback.
 */
package eventinfo;

import ds.NavAction;

import java.util.List;

import interactivemap3.InteractiveMapInitializationResult;
import functions.Callback;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

public final class ConsumerAdapter implements Consumer, Function {
    public final int variant;
    public final Callback function;

    public ConsumerAdapter(int variant, Callback callback) {
        this.variant = variant;
        this.function = callback;
    }

    /** The same for a Kotlin step (the map use cases' mappers). */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public ConsumerAdapter(int variant, kotlin.jvm.functions.Function1 callback) {
        // The method reference forwards each invoke to the Kotlin function, so both constructors
        // set the same fields and reach the same dispatch below.
        this(variant, (Callback) callback::invoke);
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        // Every case, default included, makes the same single call and drops the callback's return
        // value, so all variants behave identically as a Consumer. A new variant needs no case
        // here.
        switch (this.variant) {
            case 0:
                this.function.invoke(obj);
                return;
            case 4:
                this.function.invoke(obj);
                return;
            case 5:
                this.function.invoke(obj);
                return;
            case 6:
                this.function.invoke(obj);
                return;
            case 7:
                this.function.invoke(obj);
                return;
            case 8:
                this.function.invoke(obj);
                return;
            case 9:
                this.function.invoke(obj);
                return;
            case 10:
                this.function.invoke(obj);
                return;
            case 11:
                this.function.invoke(obj);
                return;
            case 12:
                this.function.invoke(obj);
                return;
            case 13:
                this.function.invoke(obj);
                return;
            case 14:
                this.function.invoke(obj);
                return;
            case 15:
                this.function.invoke(obj);
                return;
            case 16:
                this.function.invoke(obj);
                return;
            case 17:
                this.function.invoke(obj);
                return;
            case 18:
                this.function.invoke(obj);
                return;
            case 19:
                this.function.invoke(obj);
                return;
            case 20:
                this.function.invoke(obj);
                return;
            case 21:
                this.function.invoke(obj);
                return;
            case 22:
                this.function.invoke(obj);
                return;
            case 24:
                this.function.invoke(obj);
                return;
            case 25:
                this.function.invoke(obj);
                return;
            case 27:
                this.function.invoke(obj);
                return;
            case 28:
                this.function.invoke(obj);
                return;
            default:
                this.function.invoke(obj);
                return;
        }
    }

    @Override // io.reactivex.functions.Function
    public final Object apply(Object obj) {
        // The variant only selects the cast: 1 expects an InteractiveMapInitializationResult, 23 a
        // NavAction, and 3 or any unlisted value a List, while 2 returns the result unchecked. A
        // result of another type throws ClassCastException, and null passes through every cast.
        switch (this.variant) {
            case 1:
                return (InteractiveMapInitializationResult) this.function.invoke(obj);
            case 2:
                return this.function.invoke(obj);
            case 3:
                return (List) this.function.invoke(obj);
            case 23:
                return (NavAction) this.function.invoke(obj);
            default:
                return (List) this.function.invoke(obj);
        }
    }
}
