// Stand-in for io.reactivex.Single under its short name ds.r: a Single subclass with the short-named members the code calls. It is a SingleSource (ds.v_2, reactive.ReactiveSource, rx.RxSource).
package ds;

import io.reactivex.Scheduler;
import io.reactivex.SingleObserver;
import io.reactivex.SingleSource;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public abstract class r<T> extends io.reactivex.Single<T> implements NavAction<T>, reactive.ReactiveSource<T>, rx.RxSource<T> {

    /** Single.just: emits the value once. */
    public static <T> io.reactivex.internal.operators.single.a_2<T> c(T value) {
        return new io.reactivex.internal.operators.single.a_2<>(value, 1);
    }

    /** observeOn under the name the map use cases call: what follows runs on the scheduler. */
    public final io.reactivex.internal.operators.single.e_2<T> scheduleOn(Scheduler scheduler) {
        return new io.reactivex.internal.operators.single.e_2<>(this, scheduler, 1);
    }

    /** Wraps any SingleSource (for example a Retrofit or Room Single) as this type. */
    public static <T> rx.SingleResult<T> wrap(SingleSource<T> source) {
        if (source instanceof rx.SingleResult) return (rx.SingleResult<T>) source;
        return new io.reactivex.internal.operators.single.a_2<>(source, 2);
    }

    /**
     * delay by one of the given unit (the amount the compiled call leaves out), as this type; the
     * value arrives on the main thread, where the screens' observers that follow it must run.
     */
    public final rx.SingleResult<T> delay(java.util.concurrent.TimeUnit unit) {
        return wrap(delay(1, unit, schedulers.Schedulers.mainThread()));
    }

    /** delay(unit) under its short name (one of the unit, as delay(unit) above). */
    public final rx.SingleResult<T> b(java.util.concurrent.TimeUnit unit) {
        return delay(unit);
    }

    /** subscribe(SingleObserver). */
    public final void f(SingleObserver<? super T> observer) {
        subscribe(observer);
    }

    /** subscribeOn(scheduler). */
    public final io.reactivex.internal.operators.single.e_2<T> h(Scheduler scheduler) {
        return new io.reactivex.internal.operators.single.e_2<>(this, scheduler, 0);
    }

    /** observeOn(scheduler). */
    public final io.reactivex.internal.operators.single.e_2<T> g(Scheduler scheduler) {
        return new io.reactivex.internal.operators.single.e_2<>(this, scheduler, 1);
    }

    /** subscribe(onSuccess, onError). */
    public final Disposable e(Consumer<? super T> onSuccess, Consumer<? super Throwable> onError) {
        return subscribe(onSuccess, onError);
    }

    /** toObservable(), as this project's Observable type. */
    public final qs.FlowableSourceOperator<T, T> toEventStream() {
        return ds.i_2.wrap(toObservable());
    }
}
