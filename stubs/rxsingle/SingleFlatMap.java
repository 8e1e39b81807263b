// Stand-in for RxJava 2's merged Single operators under the name rxsingle.SingleFlatMap, with the app's trailing kind: a step that is a Consumer runs beside the value (kind 3 doOnSuccess, 2 doOnSubscribe, 1 doOnError); any other step flattens as rs.SingleFlatMap does.
package rxsingle;

import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.SingleSource;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

public class SingleFlatMap<T, R> extends rs.SingleFlatMap<T, R> {
    private final SingleSource<? extends T> upstream;
    private final Function<?, ?> step;
    private final int stepKind;

    public SingleFlatMap(SingleSource<? extends T> source, Function<?, ?> function, int kind) {
        super(source, function, kind);
        this.upstream = source;
        this.step = function;
        this.stepKind = kind;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    @Override
    protected void subscribeActual(SingleObserver<? super R> observer) {
        if (step instanceof Consumer && stepKind >= 1 && stepKind <= 3) {
            Consumer consumer = (Consumer) step;
            Single<T> source = Single.wrap((SingleSource<T>) upstream);
            Single<T> withStep;
            if (stepKind == 3) {
                withStep = source.doOnSuccess(consumer);
            } else if (stepKind == 2) {
                withStep = source.doOnSubscribe(consumer);
            } else {
                withStep = source.doOnError(consumer);
            }
            ((Single) withStep).subscribe(observer);
            return;
        }
        super.subscribeActual(observer);
    }
}
