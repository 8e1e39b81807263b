// Stand-in for RxJava 2's MaybeFromCallable under its short name ps.b_2 (Room's Maybe queries): calls the callable on subscription, emits its result or completes empty on null; toEventStream is toObservable.
package ps;

import io.reactivex.MaybeObserver;
import io.reactivex.internal.operators.maybe.MaybeFromCallable;
import java.util.concurrent.Callable;

public final class b_2<T> extends io.reactivex.Maybe<T> {
    final Callable<? extends T> callable;

    public b_2(Callable<? extends T> callable) {
        this.callable = callable;
    }

    @Override
    protected void subscribeActual(MaybeObserver<? super T> observer) {
        new MaybeFromCallable<T>(callable).subscribe(observer);
    }

    /** toObservable(), as this project's Observable type. */
    public final qs.FlowableSourceOperator<T, T> toEventStream() {
        return ds.i_2.wrap(toObservable());
    }
}
