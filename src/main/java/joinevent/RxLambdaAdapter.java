/*
 * Adapts one Callback to RxJava's Function and Consumer interfaces, so the same kind of object can
 * serve as an operator function or as a subscriber. The id, set once, decides how apply casts the
 * callback's result.
 */
package joinevent;

import io.reactivex.SingleSource;
import functions.Callback;
import com.quaderel.domain.event.model.EventWithComponentsDomainModel;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;

// Wraps a Kotlin function for Rx; id selects the cast applied to the function's result.
public final class RxLambdaAdapter implements Function, Consumer {

    public RxLambdaAdapter(int id, Callback function) {
        this.id = id;
        this.function = function;
    }

    @Override
    public final Object apply(Object thiz) {
        // Id 0 expects an EventWithComponentsDomainModel, ids 1 to 6 a SingleSource, and any other
        // id a Boolean. A result of another type throws ClassCastException, which an RxJava
        // operator delivers as an error. For example, an adapter with id 3 must wrap a callback
        // that returns a SingleSource.
        switch (id) {
        case 0: {
            Intrinsics.checkNotNullParameter(this.function, "$tmp0");
            return (EventWithComponentsDomainModel) this.function.invoke(thiz);
        }
        case 1: {
            Intrinsics.checkNotNullParameter(this.function, "$tmp0");
            return (SingleSource) this.function.invoke(thiz);
        }
        case 2: {
            Intrinsics.checkNotNullParameter(this.function, "$tmp0");
            return (SingleSource) this.function.invoke(thiz);
        }
        case 3: {
            Intrinsics.checkNotNullParameter(this.function, "$tmp0");
            return (SingleSource) this.function.invoke(thiz);
        }
        case 4: {
            Intrinsics.checkNotNullParameter(this.function, "$tmp0");
            return (SingleSource) this.function.invoke(thiz);
        }
        case 5: {
            Intrinsics.checkNotNullParameter(this.function, "$tmp0");
            return (SingleSource) this.function.invoke(thiz);
        }
        case 6: {
            Intrinsics.checkNotNullParameter(this.function, "$tmp0");
            return (SingleSource) this.function.invoke(thiz);
        }
        default: {
            Callback function = this.function;
            Intrinsics.checkNotNullParameter(function, "$tmp0");
            return (Boolean) function.invoke(thiz);
        }
        }
    }

    @Override
    public final void accept(Object thiz) {
        // Both branches invoke the callback and discard its result, so the id does not change what
        // accept does.
        switch (id) {
        case 8: {
            Intrinsics.checkNotNullParameter(this.function, "$tmp0");
            this.function.invoke(thiz);
            break;
        }
        default:
            Intrinsics.checkNotNullParameter(this.function, "$tmp0");
            this.function.invoke(thiz);
        }
    }

    public final int id;

    /**
     * Checked for null before every invocation, so a missing callback fails there and not at
     * construction.
     */
    public final Callback function;
}
