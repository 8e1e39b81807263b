/*
 * Adapts one Kotlin Function1 to RxJava's Consumer and Function interfaces, so the same object can
 * be passed where either is expected. accept calls the callback and drops its result; apply calls
 * it and returns the result cast to NavAction. kind selects a switch branch in each method, but
 * every branch in both methods does the same null check and call, so kind never changes the
 * outcome.
 */
package password;

import ds.NavAction;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import mt.Callback;

import kotlin.jvm.internal.Intrinsics;

public final class CallbackWrapper implements Consumer, Function {

    /**
     * Any int is accepted; values outside the listed cases reach the default branches.
     */
    public final int kind;
    /**
     * Stored as given; a null callback is only reported when accept or apply runs.
     */
    public final kotlin.jvm.functions.Function1 function;

    public CallbackWrapper(int kind, kotlin.jvm.functions.Function1 callback) {
        this.kind = kind;
        this.function = callback;
    }

    @Override
    public final void accept(Object obj) {
        // Both fields are final, so these locals always hold the values given to the constructor.
        int kind = this.kind;
        kotlin.jvm.functions.Function1 callback = this.function;
        switch (kind) {
            case 0:
                // Throws, naming $tmp0, when the wrapper was built with a null callback; obj
                // itself is never checked.
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                // The value returned by invoke is discarded; accept runs the callback only for its
                // effect.
                callback.invoke(obj);
                break;
            case 1:
            case 10:
            case 13:
            case 16:
            case 17:
            case 23:
            // Kinds 1, 10, 13, 16, 17, 23, 26 and any unlisted value land here and behave like
            // every other case.
            default:
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(obj);
                break;
            case 2:
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(obj);
                break;
            case 3:
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(obj);
                break;
            case 4:
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(obj);
                break;
            case 5:
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(obj);
                break;
            case 6:
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(obj);
                break;
            case 7:
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(obj);
                break;
            case 8:
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(obj);
                break;
            case 9:
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(obj);
                break;
            case 11:
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(obj);
                break;
            case 12:
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(obj);
                break;
            case 14:
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(obj);
                break;
            case 15:
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(obj);
                break;
            case 18:
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(obj);
                break;
            case 19:
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(obj);
                break;
            case 20:
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(obj);
                break;
            case 21:
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(obj);
                break;
            case 22:
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(obj);
                break;
            case 24:
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(obj);
                break;
            case 25:
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(obj);
                break;
            case 27:
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(obj);
                break;
            case 28:
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(obj);
                break;
        }
    }

    @Override
    public final Object apply(Object obj) {
        int kind = this.kind;
        kotlin.jvm.functions.Function1 callback = this.function;
        switch (kind) {
            case 1:
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                // The cast lets null through, so a callback returning null yields null; a non-null
                // result of another type throws ClassCastException.
                return (NavAction) callback.invoke(obj);
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
            case 9:
            case 11:
            case 12:
            case 14:
            case 15:
            case 18:
            case 19:
            case 20:
            case 21:
            case 22:
            case 24:
            case 25:
            case 26:
            case 27:
            case 28:
            // Every listed kind and any unlisted value share this branch, with the same call and
            // cast as kinds 1, 10, 13, 16, 17 and 23.
            default:
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                return (NavAction) callback.invoke(obj);
            case 10:
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                return (NavAction) callback.invoke(obj);
            case 13:
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                return (NavAction) callback.invoke(obj);
            case 16:
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                return (NavAction) callback.invoke(obj);
            case 17:
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                return (NavAction) callback.invoke(obj);
            case 23:
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                return (NavAction) callback.invoke(obj);
        }
    }
}
