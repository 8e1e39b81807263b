/*
 * Adapter that lets one Kotlin Function1 serve as an RxJava Consumer or Function, with kind
 * deciding the result type. accept forwards each value to the function whatever the kind. apply
 * forwards the value the same way, then casts the result to Optional for kinds 10 and 11 and to
 * List for every other kind.
 */
package app.ui.speakers;

import java.util.List;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import com.quaderel.domain.common.rx.Optional;

public final class CallbackAdapter implements Consumer, Function {
    public final Function1 function;
    // selects which call site this adapter was created for
    public final int kind;

    public CallbackAdapter(int kind, Function1 function) {
        this.kind = kind;
        this.function = function;
    }

    @Override
    public final void accept(Object obj) {
        // All branches are identical: the function is null-checked, invoked with the value, and
        // its return value is dropped.
        switch (this.kind) {
            case 0:
                // Fails fast if the adapter was built with a null function, before anything is
                // invoked.
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                this.function.invoke(obj);
                return;
            case 1:
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                this.function.invoke(obj);
                return;
            case 2:
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                this.function.invoke(obj);
                return;
            case 3:
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                this.function.invoke(obj);
                return;
            case 4:
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                this.function.invoke(obj);
                return;
            case 5:
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                this.function.invoke(obj);
                return;
            case 6:
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                this.function.invoke(obj);
                return;
            case 7:
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                this.function.invoke(obj);
                return;
            case 8:
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                this.function.invoke(obj);
                return;
            default:
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                this.function.invoke(obj);
                return;
        }
    }

    @Override
    public final Object apply(Object obj) {
        // This cast is the only place where kind changes behaviour. A function whose result has a
        // different type fails with ClassCastException at the cast, while a null result passes
        // through unchanged.
        switch (this.kind) {
            case 10:
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                return (Optional) this.function.invoke(obj);
            case 11:
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                return (Optional) this.function.invoke(obj);
            default:
                // Any kind other than 10 or 11 lands here, including the kinds that accept
                // handles. An adapter used through apply must therefore be created with the kind
                // that matches its function's return type.
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                return (List) this.function.invoke(obj);
        }
    }
}
