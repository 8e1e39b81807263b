// Stand-in for RxJava 2's merged Observable operators under the short name qs.g_2: the same operator as qs.FlowableSourceOperator (kind 2 map, kind 3 the source as it is, other kinds flatMap).
package qs;

import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

public class g_2<T, R> extends FlowableSourceOperator<T, R> {
    public g_2(ObservableSource<? extends T> source, Function<? super T, ?> function, int kind) {
        super(source, function, kind);
    }
}
