// Stand-in for RxJava 2's BlockingMultiObserver under its short name ms.b_2: a latch that a Single, Maybe or Completable counts down; a is the value, c the error, d the upstream, g set when cancelled.
package ms;

import io.reactivex.CompletableObserver;
import io.reactivex.MaybeObserver;
import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;
import java.util.concurrent.CountDownLatch;

public final class b_2<T> extends CountDownLatch
        implements SingleObserver<T>, CompletableObserver, MaybeObserver<T> {

    public T a;
    public Throwable c;
    public Disposable d;
    public volatile boolean g;

    public b_2() {
        super(1);
    }

    @Override
    public void onSubscribe(Disposable upstream) {
        this.d = upstream;
        if (g) {
            upstream.dispose();
        }
    }

    @Override
    public void onSuccess(T value) {
        this.a = value;
        countDown();
    }

    @Override
    public void onError(Throwable e) {
        this.c = e;
        countDown();
    }

    @Override
    public void onComplete() {
        countDown();
    }
}
