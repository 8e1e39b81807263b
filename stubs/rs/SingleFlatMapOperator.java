// Stand-in for RxJava 2's SingleFlatMap under the name rs.SingleFlatMapOperator, with the app's trailing kind: the same operator as rs.SingleFlatMap (every kind flattens).
package rs;

import io.reactivex.SingleSource;
import io.reactivex.functions.Function;

public class SingleFlatMapOperator<T, R> extends rs.SingleFlatMap<T, R> {
    public SingleFlatMapOperator(SingleSource<? extends T> source, Function<?, ?> function, int kind) {
        super(source, function, kind);
    }
}
