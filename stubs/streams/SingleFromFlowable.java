// Stand-in for RxJava 2's Observable.firstOrError under the name streams.SingleFromFlowable: the same as qs.n_2 (the first item as a Single; an empty source fails).
package streams;

import io.reactivex.ObservableSource;

public class SingleFromFlowable<T> extends qs.n_2<T> {
    public SingleFromFlowable(ObservableSource<? extends T> source) {
        super(source);
    }
}
