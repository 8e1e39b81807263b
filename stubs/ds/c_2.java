// Stand-in for io.reactivex.Flowable under its short name ds.c_2: field a is the buffer size, c is subscribe(onNext, onError).
package ds;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public abstract class c_2<T> extends io.reactivex.Flowable<T> {
    /** Flowable.bufferSize(). */
    public static final int a = io.reactivex.Flowable.bufferSize();

    /** subscribe(onNext, onError). */
    public final Disposable c(Consumer<? super T> onNext, Consumer<? super Throwable> onError) {
        return subscribe(onNext, onError);
    }
}
