// Stand-in for RxJava 2's ObservableDoOnEach under its short name qs.i_2: source.doOnNext(step), as qs.FlowableSourceOperator kind 0 (its caller hands it the step run on each list).
package qs;

import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

public class i_2<T, R> extends FlowableSourceOperator<T, R> {
    public i_2(ObservableSource<? extends T> source, Function<?, ?> step) {
        super(source, step, 0);
    }
}
