// Stand-in for RxJava 2's merged Single operators under the short name rs.d_2: kind 1 doOnError when the step is a Consumer (the after-sign-in chain's last step, AuthorizationViewModel.afterAuthorization: a failed chain clears the tokens), else map; the other kinds (3) are SingleDoOnSuccess when the step is a Consumer (the storages' save steps, the sign-in use cases keeping the tokens: the step runs, the value goes on), else flatMap as single.c_2 does (a step answering Unit passes the value on).
package rs;

import io.reactivex.SingleObserver;
import io.reactivex.SingleSource;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.internal.operators.single.SingleDoOnSuccess;

public class d_2<T, R> extends io.reactivex.internal.operators.single.c_2<T, R> {
    private final SingleSource<T> upstream;
    private final Function<?, ?> step;
    private final int operator;

    @SuppressWarnings("unchecked")
    public d_2(SingleSource<? extends T> source, Function<?, ?> function, int kind) {
        super(source, function, kind);
        this.upstream = (SingleSource<T>) source;
        this.step = function;
        this.operator = kind;
    }

    @Override
    protected int mapKind() {
        return 1;
    }

    @Override
    protected boolean unitStepPassesValue() {
        return true;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    @Override
    protected void subscribeActual(SingleObserver<? super R> observer) {
        if (operator == 1 && step instanceof Consumer) {
            new io.reactivex.internal.operators.single.SingleDoOnError<T>(upstream, (Consumer<? super Throwable>) step)
                    .subscribe((SingleObserver) observer);
            return;
        }
        if (operator != mapKind() && step instanceof Consumer) {
            new SingleDoOnSuccess<T>(upstream, (Consumer<? super T>) step).subscribe((SingleObserver) observer);
            return;
        }
        super.subscribeActual(observer);
    }
}
