// RxJava 2's SingleMap (same package and name, shadowing the jar's class) with its real constructor and behaviour, plus the (source, mapper, kind) constructor that the code calls; kind 2 maps and the other kinds flatten, and the class is this project's Single type (rx.SingleResult) by way of c_2, the merged map/flat-map form, since the storages take ApiService's SingleMap answers as c_2.
package io.reactivex.internal.operators.single;

import io.reactivex.SingleObserver;
import io.reactivex.SingleSource;
import io.reactivex.disposables.Disposable;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.functions.Function;
import io.reactivex.internal.functions.ObjectHelper;

public final class SingleMap<T, R> extends c_2<T, R> {
    final SingleSource<? extends T> source;

    final Function<? super T, ? extends R> mapper;

    public SingleMap(SingleSource<? extends T> source, Function<? super T, ? extends R> mapper) {
        super(source, mapper, 2);
        this.source = source;
        this.mapper = mapper;
    }

    /**
     * The app's merged form: kind 2 maps as the two-argument form does; the other kinds flatten as c_2 does (the
     * agenda storage's kind-0 steps answer a Single, which is subscribed to, not handed on).
     */
    @SuppressWarnings("unchecked")
    public SingleMap(SingleSource<? extends T> source, Function<?, ?> mapper, int kind) {
        super(source, mapper, kind);
        this.source = source;
        this.mapper = (Function<? super T, ? extends R>) mapper;
    }

    @Override
    protected void subscribeActual(final SingleObserver<? super R> t) {
        if (kind != mapKind()) {
            super.subscribeActual(t);
            return;
        }
        source.subscribe(new MapSingleObserver<T, R>(t, mapper));
    }

    static final class MapSingleObserver<T, R> implements SingleObserver<T> {

        final SingleObserver<? super R> t;

        final Function<? super T, ? extends R> mapper;

        MapSingleObserver(SingleObserver<? super R> t, Function<? super T, ? extends R> mapper) {
            this.t = t;
            this.mapper = mapper;
        }

        @Override
        public void onSubscribe(Disposable d) {
            t.onSubscribe(d);
        }

        @Override
        public void onSuccess(T value) {
            R v;
            try {
                v = ObjectHelper.requireNonNull(mapper.apply(value), "The mapper function returned a null value.");
            } catch (Throwable e) {
                Exceptions.throwIfFatal(e);
                onError(e);
                return;
            }

            t.onSuccess(v);
        }

        @Override
        public void onError(Throwable e) {
            t.onError(e);
        }
    }
}
