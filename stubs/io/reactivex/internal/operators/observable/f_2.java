// Stand-in for the Observable that Room's RxRoom.createObservable returns, under its short name f_2: the query's Observable as it is, as this project's Observable type.
package io.reactivex.internal.operators.observable;

import io.reactivex.ObservableSource;

public class f_2<T> extends ObservableSourceOperator<T, T> {
    public f_2(ObservableSource<T> source) {
        super(source);
    }
}
