// Stand-in for RxJava 2's SingleDefer under the name operators.SingleDefer, with the app's trailing kind: on each subscription calls the callable and subscribes to the SingleSource it returns.
package operators;

import java.util.concurrent.Callable;

import io.reactivex.SingleObserver;
import io.reactivex.SingleSource;

public final class SingleDefer<T> extends rx.SingleResult<T> {
    final Callable<? extends SingleSource<? extends T>> singleSupplier;

    @SuppressWarnings("unchecked")
    public SingleDefer(Callable<?> singleSupplier, int kind) {
        this.singleSupplier = (Callable<? extends SingleSource<? extends T>>) singleSupplier;
    }

    @Override
    protected void subscribeActual(SingleObserver<? super T> observer) {
        new io.reactivex.internal.operators.single.SingleDefer<T>(singleSupplier).subscribe(observer);
    }
}
