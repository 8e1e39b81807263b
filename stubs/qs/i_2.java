// Stand-in for RxJava 2's ObservableMap under its short name qs.i_2: source.map(mapper), as qs.FlowableSourceOperator kind 2.
package qs;

import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

public class i_2<T, R> extends FlowableSourceOperator<T, R> {
    public i_2(ObservableSource<? extends T> source, Function<?, ?> mapper) {
        super(source, mapper, 2);
    }
}
