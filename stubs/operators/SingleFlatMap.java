// RxJava 2's Single.doOnSuccess under the name operators.SingleFlatMap, with the app's trailing kind: the step is a side effect (its adapter's kinds are consumer kinds) and the value goes on unchanged.
package operators;

import io.reactivex.SingleObserver;
import io.reactivex.SingleSource;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.operators.single.SingleDoOnSuccess;

public class SingleFlatMap<T> extends rx.SingleResult<T> {
    final SingleSource<T> source;
    final Consumer<Object> step;
    final int kind;

    @SuppressWarnings("unchecked")
    public SingleFlatMap(SingleSource<? extends T> source, Consumer<?> step, int kind) {
        this.source = (SingleSource<T>) source;
        this.step = (Consumer<Object>) step;
        this.kind = kind;
    }

    @Override
    protected void subscribeActual(SingleObserver<? super T> observer) {
        new SingleDoOnSuccess<T>(source, step::accept).subscribe(observer);
    }
}
