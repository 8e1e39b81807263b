// Stand-in for RxJava 2's SingleToFlowable under the short name f_2: the Single's value as a one-item Flowable; this project's Flowable type (ds.c_2).
package io.reactivex.internal.operators.single;

import org.reactivestreams.Subscriber;

public final class f_2<T> extends ds.c_2<T> {
    final io.reactivex.SingleSource<? extends T> source;

    public f_2(io.reactivex.SingleSource<? extends T> source) {
        this.source = source;
    }

    @Override
    protected void subscribeActual(Subscriber<? super T> subscriber) {
        new SingleToFlowable<T>(source).subscribe(subscriber);
    }
}
