// Stand-in for RxJava 2's SingleFromCallable under the name rs.SingleFromCallable, with the app's trailing kind: calls the callable on subscription and emits its result, as single.a_2 kind 0 does.
package rs;

import io.reactivex.SingleObserver;
import java.util.concurrent.Callable;

public class SingleFromCallable<T> extends rx.SingleResult<T> {
    final Callable<? extends T> callable;
    final int kind;

    public SingleFromCallable(Callable<? extends T> callable, int kind) {
        this.callable = callable;
        this.kind = kind;
    }

    @Override
    protected void subscribeActual(SingleObserver<? super T> observer) {
        new io.reactivex.internal.operators.single.a_2<T>(callable, 0).subscribe(observer);
    }
}
