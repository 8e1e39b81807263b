// Stand-in for RxJava 2's ObservableEmpty (Observable.empty()) under the name qs.EmptyEventStream: completes at once, emitting nothing.
package qs;

import io.reactivex.Observer;
import io.reactivex.internal.disposables.EmptyDisposable;

public final class EmptyEventStream extends ds.EventStream<Object> {
    public static final EmptyEventStream INSTANCE = new EmptyEventStream();

    private EmptyEventStream() {
    }

    @Override
    protected void subscribeActual(Observer<? super Object> observer) {
        EmptyDisposable.complete(observer);
    }
}
