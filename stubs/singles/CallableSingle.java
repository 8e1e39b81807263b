// Stand-in for RxJava 2's merged Single sources under the name singles.CallableSingle, with the app's trailing kind: calls the Callable (or runs the Action and emits true) on subscription, as single.a_2 kind 0 does.
package singles;

import io.reactivex.SingleObserver;

public final class CallableSingle<T> extends rx.SingleResult<T> {
    final Object source;
    final int kind;

    public CallableSingle(Object source, int kind) {
        this.source = source;
        this.kind = kind;
    }

    @Override
    protected void subscribeActual(SingleObserver<? super T> observer) {
        new io.reactivex.internal.operators.single.a_2<T>(source, 0).subscribe(observer);
    }
}
