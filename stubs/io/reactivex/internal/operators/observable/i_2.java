// Stand-in for RxJava 2's ObservableObserveOn under its short name i_2: delivers the source's items on the scheduler (Observable.observeOn), as this project's Observable type.
package io.reactivex.internal.operators.observable;

import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.Scheduler;

public final class i_2<T> extends stream.EventStream<T> {
    final ObservableSource<T> source;
    final Scheduler scheduler;
    final boolean delayError;
    final int bufferSize;

    @SuppressWarnings("unchecked")
    public i_2(ObservableSource<? extends T> source, Scheduler scheduler, boolean delayError, int bufferSize) {
        this.source = (ObservableSource<T>) source;
        this.scheduler = scheduler;
        this.delayError = delayError;
        this.bufferSize = bufferSize;
    }

    @Override
    protected void subscribeActual(Observer<? super T> observer) {
        new ObservableObserveOn<T>(source, scheduler, delayError, bufferSize).subscribe(observer);
    }
}
