// Stand-in for io.reactivex.Observable under its short name ds.i_2: an Observable subclass with the short-named members the code calls. Also ObservableSource (ds.l_2); m is distinctUntilChanged(keySelector), s subscribeOn, v subscribe, w subscribe(), y observeOn, A toFlowable.
package ds;

import io.reactivex.ObservableSource;
import io.reactivex.functions.BiFunction;

public abstract class i_2<T> extends io.reactivex.Observable<T> implements l_2<T> {

    /** Wraps any ObservableSource (for example an Observable from Room or RxBinding) as this type. */
    @SuppressWarnings("unchecked")
    public static <T> qs.FlowableSourceOperator<T, T> wrap(ObservableSource<T> source) {
        return new qs.FlowableSourceOperator<>(source, null, 3);
    }

    /** combineLatest(first, second, combiner). */
    public static <T1, T2, R> qs.FlowableSourceOperator<R, R> f(ObservableSource<? extends T1> first,
            ObservableSource<? extends T2> second, BiFunction<? super T1, ? super T2, ? extends R> combiner) {
        return wrap(io.reactivex.Observable.<T1, T2, R>combineLatest(first, second, combiner));
    }

    /** subscribeOn(scheduler). */
    public final io.reactivex.internal.operators.observable.g_2<T> s(io.reactivex.Scheduler scheduler) {
        return new io.reactivex.internal.operators.observable.g_2<>(this, scheduler);
    }

    /** observeOn(scheduler). */
    public final io.reactivex.internal.operators.observable.i_2<T> y(io.reactivex.Scheduler scheduler) {
        return new io.reactivex.internal.operators.observable.i_2<>(this, scheduler, false, io.reactivex.Flowable.bufferSize());
    }

    /** toFlowable(strategy), as this project's Flowable type. */
    public final ds.c_2<T> A(io.reactivex.BackpressureStrategy strategy) {
        return new io.reactivex.internal.operators.flowable.c_2<>(toFlowable(strategy), 1);
    }

    /** distinctUntilChanged(keySelector): its callers hand it a key (a list's ids joined). */
    public final <K> qs.d_2<T, T> m(io.reactivex.functions.Function<? super T, K> keySelector) {
        return new qs.d_2<>(this, keySelector);
    }

    /** subscribe(observer). */
    public final void v(io.reactivex.Observer<? super T> observer) {
        subscribe(observer);
    }

    /** subscribe(onNext), returning the observer so that it can be disposed; errors go to RxJavaPlugins. */
    public final io.reactivex.internal.observers.LambdaObserver<T> u(io.reactivex.functions.Consumer<? super T> onNext) {
        io.reactivex.internal.observers.LambdaObserver<T> observer = new io.reactivex.internal.observers.LambdaObserver<>(
                onNext, io.reactivex.internal.functions.Functions.ON_ERROR_MISSING,
                io.reactivex.internal.functions.Functions.EMPTY_ACTION, io.reactivex.internal.functions.Functions.emptyConsumer());
        subscribe(observer);
        return observer;
    }

    /** subscribe(): runs the stream for what it does on the way; errors go to RxJavaPlugins. */
    public final io.reactivex.disposables.Disposable w() {
        return u(io.reactivex.internal.functions.Functions.emptyConsumer());
    }

    /** distinctUntilChanged(): a value goes on only when it differs from the one before. */
    public final qs.FlowableSourceOperator<T, T> n() {
        return wrap(distinctUntilChanged());
    }

    /**
     * debounce(DEBOUNCE_TIME, unit): a value goes on once no newer one came for that long (the agenda's
     * combined reservation and session streams settle before the screen redraws). The shrunk
     * library took the time as a constant that the code does not show; 100 units here.
     */
    public final qs.FlowableSourceOperator<T, T> z(java.util.concurrent.TimeUnit unit) {
        return wrap(debounce(DEBOUNCE_TIME, unit));
    }

    /** The settle time of z, in the unit given to it. */
    public static final long DEBOUNCE_TIME = 100L;
}
