// Stand-in for RxJava 2's SingleOnErrorReturn under the short name rs.i_2 (Single.onErrorReturn(valueSupplier)): an error of the source becomes the supplier's value; this project's Single type (rx.SingleResult).
package rs;

import io.reactivex.SingleObserver;
import io.reactivex.SingleSource;
import io.reactivex.functions.Function;
import io.reactivex.internal.operators.single.SingleOnErrorReturn;

public final class i_2<T> extends rx.SingleResult<T> {
    private final SingleOnErrorReturn<T> onErrorReturn;

    public i_2(SingleSource<? extends T> source, Function<?, ?> valueSupplier) {
        this.onErrorReturn = new SingleOnErrorReturn<>(source, valueSupplier);
    }

    @Override
    protected void subscribeActual(SingleObserver<? super T> observer) {
        onErrorReturn.subscribe(observer);
    }
}
