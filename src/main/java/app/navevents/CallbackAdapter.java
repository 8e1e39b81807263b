/*
 * Adapts a Kotlin one-argument function to the RxJava Consumer and Function interfaces, so the
 * same lambda can serve as a subscription callback or as a mapping step. The id given at
 * construction selects a branch. In accept, every id simply invokes the function and drops its
 * result. In apply, the id decides which type the result is cast to before it is returned.
 */
package app.navevents;

import com.quaderel.app.ui.global.search.SearchActivity;

import io.reactivex.SingleSource;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Implements both interfaces on one class; which method runs depends on where the instance is
 * handed, not on the id.
 */
public final class CallbackAdapter implements Consumer, Function {
    /**
     * Branch selector. The ids for accept and for apply are separate sets, and any id not listed
     * in a switch falls to its default.
     */
    public final int id;
    public final Function1 function;

    public CallbackAdapter(int id, Function1 function) {
        this.id = id;
        this.function = function;
    }

    @Override
    public final void accept(Object obj) {
        Function1 callback = this.function;
        switch (this.id) {
            case 1:
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(obj);
                return;
            case 2:
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(obj);
                return;
            case 3:
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(obj);
                return;
            case 4:
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(obj);
                return;
            case 5:
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(obj);
                return;
            case 6:
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(obj);
                return;
            case 10:
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(obj);
                return;
            case 11:
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(obj);
                return;
            case 13:
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(obj);
                return;
            case 14:
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(obj);
                return;
            case 15:
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(obj);
                return;
            case 16:
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(obj);
                return;
            case 17:
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(obj);
                return;
            case 18:
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(obj);
                return;
            case 19:
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(obj);
                return;
            case 20:
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(obj);
                return;
            case 22:
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(obj);
                return;
            default:
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(obj);
                return;
        }
    }

    @Override
    public final Object apply(Object obj) {
        Function1 callback = this.function;
        switch (this.id) {
            case 0:
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                return (SingleSource) callback.invoke(obj);
            case 7:
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                return (SingleSource) callback.invoke(obj);
            case 8:
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                return (List) callback.invoke(obj);
            case 9:
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                return (List) callback.invoke(obj);
            case 12:
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                return (UserLoaded) callback.invoke(obj);
            case 21:
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                return (List) callback.invoke(obj);
            case 24:
                int ignored = SearchActivity.ZERO;
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                return (String) callback.invoke(obj);
            case 25:
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                return (List) callback.invoke(obj);
            case 26:
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                return (List) callback.invoke(obj);
            case 27:
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                return (List) callback.invoke(obj);
            case 28:
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                return (List) callback.invoke(obj);
            default:
                // The default also covers the ids used by accept, so an adapter built for accept
                // and called through apply expects a List.
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                return (List) callback.invoke(obj);
        }
    }
}
