// Stand-in for RxJava 2's SingleFlatMap under the name singles.FlatMappedSingle, with the app's trailing kind: the same operator as rs.SingleFlatMap, except that kind 3 (the storages' save steps) is doOnSuccess: the step is handed the value (as a Consumer when it is one) and the value goes on.
package singles;

import io.reactivex.SingleObserver;
import io.reactivex.SingleSource;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.internal.operators.single.SingleDoOnSuccess;

public class FlatMappedSingle<T, R> extends rs.SingleFlatMap<T, R> {
    private final SingleSource<? extends T> upstream;
    private final Object step;
    private final int stepKind;

    public FlatMappedSingle(SingleSource<? extends T> source, Function<?, ?> function, int kind) {
        super(source, function, kind);
        this.upstream = source;
        this.step = function;
        this.stepKind = kind;
    }

    /** A save step that answers Unit hands on the value it got. */
    @Override
    protected boolean unitStepPassesValue() {
        return true;
    }

    @SuppressWarnings("unchecked")
    @Override
    protected void subscribeActual(SingleObserver<? super R> observer) {
        if (stepKind == 3 && step instanceof Consumer) {
            new SingleDoOnSuccess<T>((SingleSource<T>) upstream, (Consumer<? super T>) step)
                    .subscribe((SingleObserver<? super T>) (SingleObserver<?>) observer);
            return;
        }
        super.subscribeActual(observer);
    }
}
