// Stand-in for RxJava 2's ObservableDoOnLifecycle under the name operators.LifecycleObservable: onSubscribe runs with each subscription, onDispose when it is disposed (the int only told the merged classes apart).
package operators;

import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

public final class LifecycleObservable<T> extends streams.EventStream<T> {
    final ObservableSource<T> source;
    final Consumer<? super Disposable> onSubscribe;
    final Action onDispose;
    final int kind;

    public LifecycleObservable(ObservableSource<T> source, Consumer<? super Disposable> onSubscribe, Action onDispose, int kind) {
        this.source = source;
        this.onSubscribe = onSubscribe;
        this.onDispose = onDispose;
        this.kind = kind;
    }

    @Override
    protected void subscribeActual(Observer<? super T> observer) {
        io.reactivex.Observable.wrap(source).doOnLifecycle(onSubscribe, onDispose).subscribe(observer);
    }
}
