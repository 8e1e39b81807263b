// Stand-in for RxJava 2's merged Single operators under the short name c_2: kind 2 map, other kinds flatMap (a Completable step passes the value on when done; a plain value is emitted as it is).
package io.reactivex.internal.operators.single;

import io.reactivex.SingleObserver;
import io.reactivex.SingleSource;
import io.reactivex.functions.Function;

public class c_2<T, R> extends rx.SingleResult<R> {
    final SingleSource<T> source;
    final Function<Object, Object> function;
    final int kind;

    @SuppressWarnings("unchecked")
    public c_2(SingleSource<? extends T> source, Function<?, ?> function, int kind) {
        this.source = (SingleSource<T>) source;
        this.function = (Function<Object, Object>) function;
        this.kind = kind;
    }

    /** The same with a Kotlin step (a Function1), as the Kotlin use cases pass it (typed kotlin.Function, no SAM type, so Java lambdas keep the form above). */
    @SuppressWarnings("unchecked")
    public c_2(SingleSource<? extends T> source, kotlin.Function<?> function, int kind) {
        this(source, (Function<Object, Object>) value -> ((kotlin.jvm.functions.Function1<Object, Object>) function).invoke(value), kind);
    }

    /** The kind that maps; the other kinds flatten. */
    protected int mapKind() {
        return 2;
    }

    /** Whether a flattening step that answers Unit (a side effect, as doOnSuccess) hands on the value it got. */
    protected boolean unitStepPassesValue() {
        return false;
    }

    @SuppressWarnings("unchecked")
    @Override
    protected void subscribeActual(SingleObserver<? super R> observer) {
        if (kind == mapKind()) {
            new SingleMap<T, R>(source, (Function<T, R>) (Function<?, ?>) function).subscribe(observer);
            return;
        }
        Function<T, SingleSource<R>> flat = value -> {
            Object next = function.apply(value);
            if (next instanceof SingleSource) return (SingleSource<R>) next;
            if (next instanceof io.reactivex.CompletableSource) {
                // A Completable step: the value goes on once it has completed.
                return io.reactivex.Completable.wrap((io.reactivex.CompletableSource) next).toSingleDefault((R) value);
            }
            if (next == kotlin.Unit.INSTANCE && unitStepPassesValue()) return io.reactivex.Single.just((R) value);
            return io.reactivex.Single.just((R) next);
        };
        new SingleFlatMap<T, R>(source, flat).subscribe(observer);
    }
}
