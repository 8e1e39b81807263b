/*
 * Wraps one Callback so that it can serve as both an RxJava Consumer and an RxJava Function.
 * accept runs the callback and drops its result for every kind. apply returns the callback's
 * result cast by kind: Boolean for kind 0, and NavAction for kind 1 and for any other kind. A
 * result of another type throws ClassCastException. Both methods throw if the stored callback is
 * null.
 */
package app.bralavo;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import callbacks.Callback;
import navigation.NavAction;
import kotlin.jvm.internal.Intrinsics;

public final class BralaVoCallbackAdapter implements Consumer, Function {
    /**
     * Chooses the cast that apply makes; accept behaves the same for every value.
     */
    public final int kind;
    public final Callback function;

    public BralaVoCallbackAdapter(int kind, Callback function) {
        this.kind = kind;
        this.function = function;
    }

    @Override
    public void accept(Object p0) {
        int kind = this.kind;
        Callback function = this.function;
        switch (kind) {
            case 0:
                {
                    Intrinsics.checkNotNullParameter(function, "$tmp0");
                    function.invoke(p0);
                    return;
                }
            case 1:
                {
                    Intrinsics.checkNotNullParameter(function, "$tmp0");
                    function.invoke(p0);
                    return;
                }
            default:
                {
                    Intrinsics.checkNotNullParameter(function, "$tmp0");
                    function.invoke(p0);
                    return;
                }
        }
    }

    @Override
    public Object apply(Object p0) {
        int kind = this.kind;
        Callback function = this.function;
        switch (kind) {
            case 0:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                // Only kind 0 expects a Boolean result.
                return (Boolean) function.invoke(p0);
            case 1:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                // Kind 1 and the default case both expect a NavAction.
                return (NavAction) function.invoke(p0);
            default:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                return (NavAction) function.invoke(p0);
        }
    }
}
