// Stand-in for RxJava 2's merged Flowable operators under the short name e_2: kind 2 map, other kinds flatMap (a plain value that is no Publisher is emitted as it is); this project's Flowable type (ds.c_2).
package io.reactivex.internal.operators.flowable;

import io.reactivex.functions.Function;
import org.reactivestreams.Publisher;
import org.reactivestreams.Subscriber;

public final class e_2<T, R> extends ds.c_2<R> {
    final Publisher<T> source;
    final Function<Object, Object> function;
    final int kind;

    @SuppressWarnings("unchecked")
    public e_2(Publisher<? extends T> source, Object function, int kind) {
        this.source = (Publisher<T>) source;
        this.function = (Function<Object, Object>) function;
        this.kind = kind;
    }

    @SuppressWarnings("unchecked")
    @Override
    protected void subscribeActual(Subscriber<? super R> subscriber) {
        io.reactivex.Flowable<T> upstream = io.reactivex.Flowable.fromPublisher(source);
        if (kind == 2) {
            upstream.map(value -> (R) function.apply(value)).subscribe(subscriber);
            return;
        }
        upstream.flatMap(value -> {
            Object next = function.apply(value);
            if (next instanceof Publisher) return (Publisher<R>) next;
            return io.reactivex.Flowable.just((R) next);
        }).subscribe(subscriber);
    }
}
