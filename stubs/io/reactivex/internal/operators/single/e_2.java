// Stand-in for RxJava 2's merged scheduler operators on Single under the short name e_2: kind 0 subscribeOn, kind 1 observeOn; it is a SingleObserveOn, the type that some use cases declare for the same chain.
package io.reactivex.internal.operators.single;

import io.reactivex.Scheduler;
import io.reactivex.SingleObserver;
import io.reactivex.SingleSource;

public final class e_2<T> extends SingleObserveOn<T> {
    final int kind;

    @SuppressWarnings("unchecked")
    public e_2(SingleSource<? extends T> source, Scheduler scheduler, int kind) {
        super((SingleSource<T>) source, scheduler);
        this.kind = kind;
    }

    @Override
    protected void subscribeActual(SingleObserver<? super T> observer) {
        if (kind == 1) super.subscribeActual(observer);
        else new SingleSubscribeOn<>(source, scheduler).subscribe(observer);
    }
}
