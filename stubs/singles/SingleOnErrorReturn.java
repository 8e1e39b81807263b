// Stand-in for RxJava 2's SingleOnErrorReturn under the name singles.SingleOnErrorReturn: onErrorReturn(valueSupplier), handing on to the real operator; this project's Single type.
package singles;

import io.reactivex.SingleObserver;
import io.reactivex.SingleSource;
import io.reactivex.functions.Function;

public final class SingleOnErrorReturn<T> extends rx.SingleResult<T> {
    final SingleSource<? extends T> source;
    final Function<?, ?> valueSupplier;

    public SingleOnErrorReturn(SingleSource<? extends T> source, Function<?, ?> valueSupplier) {
        this.source = source;
        this.valueSupplier = valueSupplier;
    }

    @Override
    protected void subscribeActual(SingleObserver<? super T> observer) {
        new io.reactivex.internal.operators.single.SingleOnErrorReturn<T>(source, valueSupplier).subscribe(observer);
    }
}
