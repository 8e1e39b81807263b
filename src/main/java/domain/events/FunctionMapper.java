package domain.events;

import ds.NavAction;

import io.reactivex.functions.Function;

import mt.Callback;

import kotlin.jvm.internal.Intrinsics;

/**
 * Adapts a Callback to Function. caseIndex chooses the cast applied to the result: 0 and 1 cast
 * to Boolean, and any other value casts to NavAction.
 */
public final class FunctionMapper implements Function {

    public final int caseIndex;
    public final Callback function;

    public FunctionMapper(int caseIndex,
                          Callback function) {
        this.caseIndex = caseIndex;
        this.function = function;
    }

    /** The same over a Kotlin step that is no Callback (the event tag use cases' steps). */
    public FunctionMapper(int caseIndex, kotlin.jvm.functions.Function1 function) {
        this(caseIndex, (Callback) function::invoke);
    }

    @Override
    public final Object apply(final Object o) {
        int caseIndex = this.caseIndex;
        Callback function = this.function;
        switch (caseIndex) {
            case 0:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                // A result of any other type throws ClassCastException at this cast, not at the
                // caller.
                return (Boolean)function.invoke(o);
            case 1:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                return (Boolean)function.invoke(o);
            case 2:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                return (NavAction)function.invoke(o);
            default:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                return (NavAction)function.invoke(o);
        }
    }
}
