// Stand-in for RxJava 2's ObservableMap under its short name qs.d_2 (what Observable.map, ds.i_2.m, returns): source.map(mapper), as qs.FlowableSourceOperator kind 2.
package qs;

import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

public class d_2<T, R> extends FlowableSourceOperator<T, R> {
    public d_2(ObservableSource<? extends T> source, Function<?, ?> mapper) {
        super(source, mapper, 2);
    }
}
