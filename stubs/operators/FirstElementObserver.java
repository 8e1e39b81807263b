// RxJava's ObservableElementAtMaybe observer under the name operators.FirstElementObserver: the element at the index to a MaybeObserver, then stops.
package operators;

import io.reactivex.MaybeObserver;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.DisposableHelper;

public final class FirstElementObserver<T> implements Observer<T>, Disposable {
    private final MaybeObserver<? super T> downstream;
    private final long index;
    private Disposable upstream;
    private long count;
    private boolean done;

    public FirstElementObserver(MaybeObserver<? super T> downstream, long index) {
        this.downstream = downstream;
        this.index = index;
    }

    @Override
    public void onSubscribe(Disposable d) {
        if (DisposableHelper.validate(upstream, d)) {
            upstream = d;
            downstream.onSubscribe(this);
        }
    }

    @Override
    public void onNext(T t) {
        if (done) {
            return;
        }
        if (count++ == index) {
            done = true;
            upstream.dispose();
            downstream.onSuccess(t);
        }
    }

    @Override
    public void onError(Throwable t) {
        if (done) {
            io.reactivex.plugins.RxJavaPlugins.onError(t);
            return;
        }
        done = true;
        downstream.onError(t);
    }

    @Override
    public void onComplete() {
        if (!done) {
            done = true;
            downstream.onComplete();
        }
    }

    @Override
    public void dispose() {
        upstream.dispose();
    }

    @Override
    public boolean isDisposed() {
        return upstream.isDisposed();
    }
}
