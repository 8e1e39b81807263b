// Stand-in for RxJava 2's merged Observable operators under the name operators.CallbackObservable: the same operator as qs.FlowableSourceOperator (kind 2 map, kind 3 the source as it is, other kinds flatMap).
package operators;

import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

public class CallbackObservable<T, R> extends qs.FlowableSourceOperator<T, R> {
    public CallbackObservable(ObservableSource<? extends T> source, Function<?, ?> function, int kind) {
        super(source, function, kind);
    }
}
