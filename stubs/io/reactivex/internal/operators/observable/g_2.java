// Stand-in for RxJava 2's ObservableSubscribeOn under its short name g_2: subscribes to the source on the scheduler (Observable.subscribeOn), as this project's Observable type.
package io.reactivex.internal.operators.observable;

import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.Scheduler;

public final class g_2<T> extends stream.EventStream<T> {
    final ObservableSource<T> source;
    final Scheduler scheduler;

    @SuppressWarnings("unchecked")
    public g_2(ObservableSource<? extends T> source, Scheduler scheduler) {
        this.source = (ObservableSource<T>) source;
        this.scheduler = scheduler;
    }

    @Override
    protected void subscribeActual(Observer<? super T> observer) {
        new ObservableSubscribeOn<T>(source, scheduler).subscribe(observer);
    }
}
