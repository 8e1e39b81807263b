// Stand-in for RxJava 2's merged Flowable sources under the short name c_2: kind 0 fromIterable, other kinds a wrapped Publisher; this project's Flowable type (ds.c_2).
package io.reactivex.internal.operators.flowable;

import org.reactivestreams.Publisher;
import org.reactivestreams.Subscriber;

public final class c_2<T> extends ds.c_2<T> {
    final Object source;
    final int kind;

    public c_2(Object source, int kind) {
        this.source = source;
        this.kind = kind;
    }

    @SuppressWarnings("unchecked")
    @Override
    protected void subscribeActual(Subscriber<? super T> subscriber) {
        if (kind == 0) io.reactivex.Flowable.fromIterable((Iterable<T>) source).subscribe(subscriber);
        else ((Publisher<T>) source).subscribe(subscriber);
    }
}
