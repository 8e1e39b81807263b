// Stand-in for RxJava 2's SingleZipArray under the short name b_2 (what Single.zip returns): emits the zipper's result over the sources' values; this project's Single type.
package io.reactivex.internal.operators.single;

import io.reactivex.SingleObserver;

public final class b_2<R> extends rx.SingleResult<R> {
    final io.reactivex.SingleSource<R> zipped;

    public b_2(io.reactivex.SingleSource<R> zipped) {
        this.zipped = zipped;
    }

    @Override
    protected void subscribeActual(SingleObserver<? super R> observer) {
        zipped.subscribe(observer);
    }
}
