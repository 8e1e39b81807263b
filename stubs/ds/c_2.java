// Stand-in for io.reactivex.Flowable under its short name ds.c_2: field a is the buffer size, b is flatMapSingle, c is subscribe(onNext, onError).
package ds;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public abstract class c_2<T> extends io.reactivex.Flowable<T> {
    /** Flowable.bufferSize(). */
    public static final int a = io.reactivex.Flowable.bufferSize();

    /** flatMapSingle(mapper): each item mapped to a Single, whose results follow as they come. */
    public final <R> c_2<R> b(io.reactivex.functions.Function<? super T, ? extends io.reactivex.SingleSource<? extends R>> mapper) {
        return new io.reactivex.internal.operators.flowable.c_2<>(flatMapSingle(mapper), 1);
    }

    /** subscribe(onNext, onError). */
    public final Disposable c(Consumer<? super T> onNext, Consumer<? super Throwable> onError) {
        return subscribe(onNext, onError);
    }
}
