/*
 * Adapts a Kotlin Function1 to the RxJava Function and Consumer interfaces, with the int kind
 * choosing how apply casts the result. accept always invokes the function and drops its result,
 * whatever kind is. apply invokes it and casts the result to BralaVoThreadDomainModel, ds.v_2,
 * Boolean, CommentsPage or ds.l_2 depending on kind, so the cast only checks at runtime the type
 * the caller expects.
 */
package app.bralavo.async;

import app.bralavo.domain.CommentsPage;
import app.bralavo.domain.BralaVoThreadDomainModel;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

// Wraps a Kotlin function; kind selects the call site and the result type.
public final class FunctionWrapper implements io.reactivex.functions.Function, io.reactivex.functions.Consumer {
    /**
     * Values 1, 4, 9, 11, 13, 15, 17, 20 and 24 are listed only in accept, and 0, 2, 3, 5 to 8,
     * 10, 12, 14, 16, 18, 19, 21 to 23 and 25 to 27 only in apply; kind 4 calling apply, for
     * example, lands in apply's default and casts to CommentsPage.
     */
    public final int kind;
    /**
     * Invoked once per accept or apply call; both fields are final, so no state changes between
     * calls.
     */
    public final Function1 function;

    /**
     * Kind comes first here, unlike BralaVoAdapter and ChannelSyncTask, where it is last.
     */
    public FunctionWrapper(int kind, Function1 function) {
        this.kind = kind;
        this.function = function;
    }

    /**
     * Every branch, listed or default, runs the same null check and call, so kind has no effect on
     * accept.
     */
    @Override
    public final void accept(Object x) {
        int kind = this.kind;
        Function1 function = this.function;
        switch (kind) {
            case 1:
                // Throws before invoke when function is null.
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(x);
                return;
            case 4:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(x);
                return;
            case 9:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(x);
                return;
            case 11:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(x);
                return;
            case 13:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(x);
                return;
            case 15:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(x);
                return;
            case 17:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(x);
                return;
            case 20:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(x);
                return;
            case 24:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(x);
                return;
            default:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(x);
                return;
        }
    }

    /**
     * A result whose runtime type differs from this kind's cast throws ClassCastException, while a
     * null result passes every cast and is returned as null.
     */
    @Override
    public final Object apply(Object x) {
        int kind = this.kind;
        Function1 function = this.function;
        switch (kind) {
            // Kind 0 is the only branch yielding a BralaVoThreadDomainModel.
            case 0:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                return (BralaVoThreadDomainModel) function.invoke(x);
            // Kinds 2, 18 and 22 share the ds.v_2 cast.
            case 2:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                return (ds.v_2) function.invoke(x);
            // Thirteen kinds cast to Boolean: 3, 5, 6, 7, 8, 10, 14, 16, 19, 21, 23, 25 and 26.
            case 3:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                return (Boolean) function.invoke(x);
            case 5:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                return (Boolean) function.invoke(x);
            case 6:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                return (Boolean) function.invoke(x);
            case 7:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                return (Boolean) function.invoke(x);
            case 8:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                return (Boolean) function.invoke(x);
            case 10:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                return (Boolean) function.invoke(x);
            case 12:
                // Kind 12 and the default share the CommentsPage cast, so any unlisted kind also
                // expects a CommentsPage.
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                return (CommentsPage) function.invoke(x);
            case 14:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                return (Boolean) function.invoke(x);
            case 16:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                return (Boolean) function.invoke(x);
            case 18:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                return (ds.v_2) function.invoke(x);
            case 19:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                return (Boolean) function.invoke(x);
            case 21:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                return (Boolean) function.invoke(x);
            case 22:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                return (ds.v_2) function.invoke(x);
            case 23:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                return (Boolean) function.invoke(x);
            case 25:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                return (Boolean) function.invoke(x);
            case 26:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                return (Boolean) function.invoke(x);
            // Kind 27 is the only ds.l_2 cast.
            case 27:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                return (ds.l_2) function.invoke(x);
            default:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                return (CommentsPage) function.invoke(x);
        }
    }
}
