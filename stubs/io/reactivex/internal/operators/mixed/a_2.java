// Stand-in for RxJava 2's SingleFlatMapObservable under the short name mixed.a_2: maps the Single's value to an ObservableSource and emits its items; this project's Observable type.
package io.reactivex.internal.operators.mixed;

import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.SingleSource;
import io.reactivex.functions.Function;

public final class a_2<T, R> extends stream.EventStream<R> {
    final SingleSource<T> source;
    final Function<? super T, ? extends ObservableSource<? extends R>> mapper;

    @SuppressWarnings("unchecked")
    public a_2(SingleSource<? extends T> source, Function<?, ?> mapper) {
        this.source = (SingleSource<T>) source;
        this.mapper = (Function<? super T, ? extends ObservableSource<? extends R>>) mapper;
    }

    @Override
    protected void subscribeActual(Observer<? super R> observer) {
        new SingleFlatMapObservable<T, R>(source, mapper).subscribe(observer);
    }
}
