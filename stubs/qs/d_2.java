// Stand-in for RxJava 2's ObservableDistinctUntilChanged under its short name qs.d_2 (what Observable.distinctUntilChanged(keySelector), ds.i_2.m, returns): an item goes on only when its key differs from the one before.
package qs;

import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.functions.Function;
import io.reactivex.internal.functions.ObjectHelper;
import io.reactivex.internal.operators.observable.ObservableDistinctUntilChanged;

public class d_2<T, R> extends FlowableSourceOperator<T, R> {
    public d_2(ObservableSource<? extends T> source, Function<?, ?> keySelector) {
        super(source, keySelector, 3);
    }

    @SuppressWarnings("unchecked")
    @Override
    protected void subscribeActual(Observer<? super R> observer) {
        new ObservableDistinctUntilChanged<T, Object>(source, (Function<T, Object>) (Function<?, ?>) function,
                ObjectHelper.equalsPredicate()).subscribe((Observer<? super T>) (Observer<?>) observer);
    }
}
