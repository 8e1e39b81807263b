// Stand-in for RxJava 2's merged SingleFlatMap/SingleDoOnSuccess under the name singles.SingleFlatMapOperator, with the app's trailing kind: the same operator as rs.SingleFlatMapOperator (a step that is a Consumer is doOnSuccess and the value goes on; any other step flattens).
package singles;

import io.reactivex.SingleSource;
import io.reactivex.functions.Function;

public class SingleFlatMapOperator<T, R> extends rs.SingleFlatMapOperator<T, R> {
    public SingleFlatMapOperator(SingleSource<? extends T> source, Function<?, ?> function, int kind) {
        super(source, function, kind);
    }
}
