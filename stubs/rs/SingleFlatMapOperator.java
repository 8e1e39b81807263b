// Stand-in for RxJava 2's merged SingleFlatMap/SingleDoOnSuccess under the name rs.SingleFlatMapOperator, with the app's trailing kind: the storages' save step before their final map. A step that is a Consumer is doOnSuccess (it is given the value, which goes on); any other step flattens as rs.SingleFlatMap does.
package rs;

import io.reactivex.SingleObserver;
import io.reactivex.SingleSource;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

public class SingleFlatMapOperator<T, R> extends rs.SingleFlatMap<T, R> {
    private final Object step;
    private final SingleSource<? extends T> upstream;

    public SingleFlatMapOperator(SingleSource<? extends T> source, Function<?, ?> function, int kind) {
        super(source, function, kind);
        this.step = function;
        this.upstream = source;
    }

    /** A save step (answering Unit) hands on the value it got. */
    @Override
    protected boolean unitStepPassesValue() {
        return true;
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void subscribeActual(SingleObserver<? super R> observer) {
        if (step instanceof Consumer) {
            io.reactivex.Single.wrap((SingleSource<R>) (SingleSource<?>) upstream)
                    .doOnSuccess((Consumer<? super R>) step)
                    .subscribe(observer);
            return;
        }
        super.subscribeActual(observer);
    }
}
