// Stand-in for RxJava 2's Observable operators under the name observables.ObservableChain: the same merged operator as qs.FlowableSourceOperator (kind 2 map).
package observables;

import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

public class ObservableChain<T, R> extends qs.FlowableSourceOperator<T, R> {
    public ObservableChain(ObservableSource<? extends T> source, Function<?, ?> function, int kind) {
        super(source, function, kind);
    }
}
