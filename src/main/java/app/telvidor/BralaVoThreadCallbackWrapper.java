/*
 * Wraps a Kotlin Function1 so RxJava operators can use it either as a Function or as a Consumer.
 * One instance implements both interfaces, and the role depends on where the caller passes it. The
 * variant is fixed at construction and is read on every call. Neither method keeps state between
 * calls, so one instance can be reused across emissions and subscriptions.
 */
package app.telvidor;

import com.quaderel.app.ui.event.bralavo.thread.BralaVoThreadFragment;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import reactive.NavAction;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

/**
 * Adapter that lets one Kotlin function serve as either a mapping Function or a side-effect
 * Consumer. The variant only decides which result cast apply uses; accept calls the callback the
 * same way for every variant.
 */
public final class BralaVoThreadCallbackWrapper implements Function, Consumer {
    /**
     * Only 0 changes behaviour. In apply it selects a String result, and every other value selects
     * NavAction.
     */
    public final int variant;

    /**
     * The wrapped function. apply returns its result after a cast, and accept discards its result.
     */
    public final Function1 callback;

    /**
     * No check happens here; a null callback is only caught later, when apply or accept first
     * runs.
     */
    public BralaVoThreadCallbackWrapper(int i10, Function1 callback) {
        this.variant = i10;
        this.callback = callback;
    }

    @Override // io.reactivex.functions.Function
    public final Object apply(Object p02) {
        int i10 = this.variant;
        Function1 callback = this.callback;
        // The switch only picks the static type of the result. The callback is invoked the same
        // way in both branches.
        switch (i10) {
            case 0:
                int i = BralaVoThreadFragment.COMPANION_MARKER;
                // If the callback is null, this throws before invoke is reached, so no downstream
                // value is produced.
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                // A callback that returns anything other than a String, such as an Integer, throws
                // ClassCastException here. A null result passes the cast and is returned as null.
                return (String) callback.invoke(p02);
            default:
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                // Variants 1 to 28 and any others land here. The callback's result must be a
                // NavAction or null, or the cast throws.
                return (NavAction) callback.invoke(p02);
        }
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object p02) {
        int i10 = this.variant;
        Function1 callback = this.callback;
        // The value returned by invoke is dropped on every branch, so a callback that computes a
        // result only has it used through apply.
        switch (i10) {
            case 1:
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                // Any runtime exception the callback throws passes out of accept to the operator
                // that called it.
                callback.invoke(p02);
                return;
            case 2:
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(p02);
                return;
            case 3:
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(p02);
                return;
            case 4:
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(p02);
                return;
            case 5:
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(p02);
                return;
            case 6:
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(p02);
                return;
            case 7:
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(p02);
                return;
            case 8:
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(p02);
                return;
            case 9:
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(p02);
                return;
            case 10:
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(p02);
                return;
            case 11:
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(p02);
                return;
            case 12:
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(p02);
                return;
            case 13:
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(p02);
                return;
            case 14:
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(p02);
                return;
            case 15:
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(p02);
                return;
            case 16:
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(p02);
                return;
            case 17:
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(p02);
                return;
            case 18:
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(p02);
                return;
            case 19:
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(p02);
                return;
            case 20:
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(p02);
                return;
            case 22:
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(p02);
                return;
            case 23:
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(p02);
                return;
            case 24:
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(p02);
                return;
            case 25:
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(p02);
                return;
            case 26:
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(p02);
                return;
            case 27:
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(p02);
                return;
            case 28:
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(p02);
                return;
            // Variant 21, negative values and values above 28 arrive here and run the same check
            // and invoke as the listed cases.
            default:
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(p02);
                return;
        }
    }

}
