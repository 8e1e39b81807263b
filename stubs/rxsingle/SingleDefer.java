// Stand-in for RxJava 2's SingleDefer under the name rxsingle.SingleDefer, with the app's trailing kind: on each subscription calls the callable and subscribes to the SingleSource it returns.
package rxsingle;

import io.reactivex.SingleObserver;
import io.reactivex.SingleSource;
import java.util.concurrent.Callable;

public final class SingleDefer<T> extends rx.SingleResult<T> {
    final Callable<? extends SingleSource<? extends T>> singleSupplier;
    final int kind;

    @SuppressWarnings("unchecked")
    public SingleDefer(Callable<?> singleSupplier, int kind) {
        this.singleSupplier = (Callable<? extends SingleSource<? extends T>>) singleSupplier;
        this.kind = kind;
    }

    @Override
    protected void subscribeActual(SingleObserver<? super T> observer) {
        new io.reactivex.internal.operators.single.SingleDefer<T>(singleSupplier).subscribe(observer);
    }
}
