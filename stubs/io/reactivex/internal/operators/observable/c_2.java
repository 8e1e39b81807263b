// Stand-in for RxJava 2's ObservableCreate under the short name observable.c_2: each subscriber is handed to the ObservableOnSubscribe with an emitter; the kind only told the merged classes apart. This project's Observable type.
package io.reactivex.internal.operators.observable;

import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;

public final class c_2<T> extends stream.EventStream<T> {
    final ObservableOnSubscribe<T> source;
    final int kind;

    public c_2(ObservableOnSubscribe<T> source, int kind) {
        this.source = source;
        this.kind = kind;
    }

    @Override
    protected void subscribeActual(Observer<? super T> observer) {
        new ObservableCreate<T>(source).subscribe(observer);
    }
}
