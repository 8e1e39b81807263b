// Stand-in for io.reactivex.Observable under the name reactive.EventStream: the same Observable type as ds.i_2, with the static factories the code calls.
package reactive;

import io.reactivex.ObservableSource;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Function;
import java.util.List;
import org.reactivestreams.Publisher;

public abstract class EventStream<T> extends ds.i_2<T> {

    public static <T> qs.FlowableSourceOperator<T, T> just(T value) {
        return wrap(io.reactivex.Observable.just(value));
    }

    public static <T> qs.FlowableSourceOperator<T, T> fromPublisher(Publisher<? extends T> publisher) {
        return wrap(io.reactivex.Observable.<T>fromPublisher(publisher));
    }

    /** combineLatest(first, second, combiner). */
    public static <T1, T2, R> qs.FlowableSourceOperator<R, R> combine(ObservableSource<? extends T1> first,
            ObservableSource<? extends T2> second, BiFunction<? super T1, ? super T2, ? extends R> combiner) {
        return f(first, second, combiner);
    }

    public static <T1, T2, R> qs.FlowableSourceOperator<R, R> combineLatest(ObservableSource<? extends T1> first,
            ObservableSource<? extends T2> second, BiFunction<? super T1, ? super T2, ? extends R> combiner) {
        return f(first, second, combiner);
    }

    /** combineLatest(first, second, third, combiner). */
    public static <T1, T2, T3, R> qs.FlowableSourceOperator<R, R> combineLatest(ObservableSource<? extends T1> first,
            ObservableSource<? extends T2> second, ObservableSource<? extends T3> third,
            io.reactivex.functions.Function3<? super T1, ? super T2, ? super T3, ? extends R> combiner) {
        return wrap(io.reactivex.Observable.<T1, T2, T3, R>combineLatest(first, second, third, combiner));
    }

    /** combineLatest over a list of sources; the combiner gets the latest values as an array. */
    public static <T, R> qs.FlowableSourceOperator<R, R> combineLatest(Iterable<? extends ObservableSource<? extends T>> sources,
            Function<? super Object[], ? extends R> combiner) {
        return wrap(io.reactivex.Observable.<T, R>combineLatest(sources, combiner));
    }

    /** combineLatest over an array of sources with the given buffer size (Flowable.bufferSize()). */
    public static <T, R> qs.FlowableSourceOperator<R, R> combineAll(ObservableSource<? extends T>[] sources,
            Function<? super Object[], ? extends R> combiner, int bufferSize) {
        return wrap(io.reactivex.Observable.<T, R>combineLatest(sources, combiner, bufferSize));
    }

    public static <T, R> qs.FlowableSourceOperator<R, R> combineAll(List<? extends ObservableSource<? extends T>> sources,
            Function<? super Object[], ? extends R> combiner) {
        return wrap(io.reactivex.Observable.<T, R>combineLatest(sources, combiner));
    }

    /**
     * subscribeActual under the name the view-binding observables override: subscribing hands the
     * observer to subscribeObserver. Streams that override subscribeActual themselves never get here.
     */
    @Override
    protected void subscribeActual(io.reactivex.Observer<? super T> observer) {
        subscribeObserver(AttendeesFragmentModule.wrap(observer));
    }

    public void subscribeObserver(AttendeesFragmentModule observer) {
        throw new UnsupportedOperationException(getClass().getName() + " does not subscribe observers");
    }
}
