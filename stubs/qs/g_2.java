// Stand-in for RxJava 2's merged Observable operators under the short name qs.g_2: kind 0 with a Consumer step doAfterNext (the step runs once the item has gone on), else the same operator as qs.FlowableSourceOperator (kind 2 map, kind 3 the source as it is, other kinds flatMap).
package qs;

import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.internal.operators.observable.ObservableDoAfterNext;

public class g_2<T, R> extends FlowableSourceOperator<T, R> {
    public g_2(ObservableSource<? extends T> source, Function<? super T, ?> function, int kind) {
        super(source, function, kind);
    }

    @SuppressWarnings("unchecked")
    @Override
    protected void subscribeActual(Observer<? super R> observer) {
        if (kind == 0 && function instanceof Consumer) {
            // The agenda check-in's selectors read the list they were handed from the live data it reached.
            new ObservableDoAfterNext<T>(source, (Consumer<? super T>) (Object) function).subscribe((Observer<? super T>) (Observer<?>) observer);
            return;
        }
        super.subscribeActual(observer);
    }
}
