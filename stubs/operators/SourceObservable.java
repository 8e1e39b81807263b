// Stand-in for RxJava's Observable.wrap / hide (RxJava 1's asObservable) under the name operators.SourceObservable: an Observable that hands its source's events on, hiding the source's identity.
package operators;

import io.reactivex.ObservableSource;
import io.reactivex.Observer;

public class SourceObservable<T> extends stream.EventStream<T> {
    final ObservableSource<T> source;

    @SuppressWarnings("unchecked")
    public SourceObservable(ObservableSource<? extends T> source) {
        this.source = (ObservableSource<T>) source;
    }

    /** asObservable (RxJava 2's hide): the same events from a new Observable. */
    public final SourceObservable<T> asObservable() {
        return new SourceObservable<>(this);
    }

    @Override
    protected void subscribeActual(Observer<? super T> observer) {
        source.subscribe(observer);
    }
}
