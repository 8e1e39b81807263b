/*
 * Wraps one Kotlin Function1 so it can be passed where RxJava expects a Predicate, Function or
 * Consumer. The kind set at construction decides which cast apply puts on the function's result;
 * accept and test behave the same for any kind. Each entry point first checks that the stored
 * function is not null, then invokes it with the incoming value, so all real work lives in the
 * wrapped function.
 */
package privario.tasks;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import paging.PhotoPageResponse;

import privario.PrivaRioPhotoWithUser;

import app.elroro.PrivaRioDomainModel;

import app.socialmedia2.SocialMediaNewsMetaDomainModel;

// Adapts a Kotlin function to the reactive callback interfaces; kind tells which call site it serves.
public final class FunctionAdapter implements Predicate, Function, Consumer {
    /**
     * Only apply's outcome depends on this value; a kind with no matching case in apply falls to
     * its Boolean cast.
     */
    public final int kind;
    /**
     * Not checked at construction; a null function is only caught by checkNotNullParameter when
     * one of the callbacks runs.
     */
    public final Function1 function;

    public FunctionAdapter(int kind, Function1 function1) {
        this.kind = kind;
        this.function = function1;
    }

    @Override
    public final void accept(Object p0) {
        // Every branch, default included, checks the function and invokes it with p0, discarding
        // the return value; the listed kinds 4, 6, 8, 10, 12, 17, 22 and 24 are exactly those
        // apply has no case for.
        switch (this.kind) {
            case 4:
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                this.function.invoke(p0);
                return;
            case 6:
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                this.function.invoke(p0);
                return;
            case 8:
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                this.function.invoke(p0);
                return;
            case 10:
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                this.function.invoke(p0);
                return;
            case 12:
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                this.function.invoke(p0);
                return;
            case 17:
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                this.function.invoke(p0);
                return;
            case 22:
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                this.function.invoke(p0);
                return;
            case 24:
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                this.function.invoke(p0);
                return;
            default:
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                this.function.invoke(p0);
                return;
        }
    }

    @Override
    public final Object apply(Object p0) {
        // The cast after invoke fixes the result type per kind: for example kind 9 must return a
        // PhotoPageResponse and kinds 15, 16, 19, 21, 26 and 27 a List, otherwise
        // ClassCastException is thrown here.
        switch (this.kind) {
            case 1:
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                return (PrivaRioPhotoWithUser) this.function.invoke(p0);
            case 2:
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                return (PrivaRioDomainModel) this.function.invoke(p0);
            case 3:
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                return (Boolean) this.function.invoke(p0);
            case 5:
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                return (Boolean) this.function.invoke(p0);
            case 7:
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                return (Boolean) this.function.invoke(p0);
            case 9:
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                return (PhotoPageResponse) this.function.invoke(p0);
            case 11:
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                return (Boolean) this.function.invoke(p0);
            case 13:
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                return (Boolean) this.function.invoke(p0);
            case 14:
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                return (Boolean) this.function.invoke(p0);
            case 15:
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                return (List) this.function.invoke(p0);
            case 16:
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                return (List) this.function.invoke(p0);
            case 18:
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                return (Boolean) this.function.invoke(p0);
            case 19:
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                return (List) this.function.invoke(p0);
            case 20:
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                return (Boolean) this.function.invoke(p0);
            case 21:
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                return (List) this.function.invoke(p0);
            case 23:
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                return (Boolean) this.function.invoke(p0);
            case 25:
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                return (SocialMediaNewsMetaDomainModel) this.function.invoke(p0);
            case 26:
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                return (List) this.function.invoke(p0);
            case 27:
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                return (List) this.function.invoke(p0);
            // Unlisted kinds, including every kind used by accept, expect a Boolean result.
            default:
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                return (Boolean) this.function.invoke(p0);
        }
    }

    @Override
    public final boolean test(Object p0) {
        // Unlike apply, test never looks at kind.
        Intrinsics.checkNotNullParameter(this.function, "$tmp0");
        // The result is cast to Boolean and unboxed, so a null result throws NullPointerException
        // and a non-Boolean throws ClassCastException.
        return (Boolean) this.function.invoke(p0);
    }
}
