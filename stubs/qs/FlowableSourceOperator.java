// Stand-in for RxJava 2's merged Observable operators under the name qs.FlowableSourceOperator: kind 0 with a Consumer step doOnNext, kind 1 with a Predicate step filter, kind 2 map, kind 3 the source as it is, other kinds flatMap (a plain value that is no ObservableSource is emitted as it is).
package qs;

import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.functions.Function;
import io.reactivex.internal.operators.observable.ObservableFlatMap;
import io.reactivex.internal.operators.observable.ObservableMap;

public class FlowableSourceOperator<T, R> extends stream.EventStream<R> {
    final ObservableSource<T> source;
    final Function<Object, Object> function;
    final int kind;

    @SuppressWarnings("unchecked")
    public FlowableSourceOperator(ObservableSource<? extends T> source, Function<?, ?> function, int kind) {
        this.source = (ObservableSource<T>) source;
        this.function = (Function<Object, Object>) function;
        this.kind = kind;
    }

    /** Whether the map step may answer a MaybeSource, to be flattened (the observable map form). */
    protected boolean mapStepMayAnswerMaybe() {
        return false;
    }

    @SuppressWarnings("unchecked")
    @Override
    protected void subscribeActual(Observer<? super R> observer) {
        if (kind == 3) {
            ((ObservableSource<R>) source).subscribe((Observer<R>) observer);
            return;
        }
        if (kind == 0 && function instanceof io.reactivex.functions.Consumer) {
            // A step run for each item before it goes on (the user-by-id store's save of a loaded user).
            io.reactivex.functions.Consumer<? super T> step = (io.reactivex.functions.Consumer<? super T>) (Object) function;
            new io.reactivex.internal.operators.observable.ObservableDoOnEach<T>(source, step,
                    io.reactivex.internal.functions.Functions.emptyConsumer(), io.reactivex.internal.functions.Functions.EMPTY_ACTION,
                    io.reactivex.internal.functions.Functions.EMPTY_ACTION).subscribe((Observer<? super T>) (Observer<?>) observer);
            return;
        }
        if (kind == 1 && function instanceof io.reactivex.functions.Predicate) {
            // A filter step (the photo booth's "only when the observed read found the photo").
            new io.reactivex.internal.operators.observable.ObservableFilter<T>(source,
                    (io.reactivex.functions.Predicate<? super T>) (Object) function).subscribe((Observer<? super T>) (Observer<?>) observer);
            return;
        }
        if (kind == 2 && mapStepMayAnswerMaybe()) {
            // A map step that answers a Maybe (an observable query's "first row, if any") is a flatMapMaybe.
            Function<T, ObservableSource<R>> maybeFlat = value -> {
                Object next = function.apply(value);
                if (next instanceof io.reactivex.MaybeSource) {
                    return io.reactivex.Maybe.wrap((io.reactivex.MaybeSource<R>) next).toObservable();
                }
                return io.reactivex.Observable.just((R) next);
            };
            new ObservableFlatMap<T, R>(source, maybeFlat, false, Integer.MAX_VALUE, io.reactivex.Flowable.bufferSize()).subscribe(observer);
            return;
        }
        if (kind == 2) {
            new ObservableMap<T, R>(source, (Function<T, R>) (Function<?, ?>) function).subscribe(observer);
            return;
        }
        Function<T, ObservableSource<R>> flat = value -> {
            Object next = function.apply(value);
            if (next instanceof ObservableSource) return (ObservableSource<R>) next;
            return io.reactivex.Observable.just((R) next);
        };
        new ObservableFlatMap<T, R>(source, flat, false, Integer.MAX_VALUE, io.reactivex.Flowable.bufferSize()).subscribe(observer);
    }
}
