// Stand-in for RxJava 2's ObservableElementAtSingle under its short name qs.n_2: the source's first item as a Single (Observable.firstOrError); this project's Single type.
package qs;

import io.reactivex.ObservableSource;
import io.reactivex.SingleObserver;
import io.reactivex.internal.operators.observable.ObservableElementAtSingle;

public class n_2<T> extends rx.SingleResult<T> {
    final ObservableSource<T> source;

    @SuppressWarnings("unchecked")
    public n_2(ObservableSource<? extends T> source) {
        this.source = (ObservableSource<T>) source;
    }

    @Override
    protected void subscribeActual(SingleObserver<? super T> observer) {
        new ObservableElementAtSingle<T>(source, 0L, null).subscribe(observer);
    }
}
