// Stand-in for io.reactivex.subjects.BehaviorSubject under its short name ys.b_2: e is onNext, field a holds the latest item; subscribers get the latest item and the ones after it; this project's Observable type.
package ys;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.BehaviorSubject;
import java.util.concurrent.atomic.AtomicReference;

public class b_2<T> extends stream.EventStream<T> implements Observer<T> {
    final BehaviorSubject<T> subject = BehaviorSubject.create();

    /** The latest item (null before the first). */
    public final AtomicReference<Object> a = new AtomicReference<>();

    public b_2() {
    }

    /** onNext(value). */
    public final void e(T value) {
        onNext(value);
    }

    @Override
    public void onSubscribe(Disposable d) {
        subject.onSubscribe(d);
    }

    @Override
    public void onNext(T value) {
        if (value != null) a.set(value);
        subject.onNext(value);
    }

    @Override
    public void onError(Throwable e) {
        subject.onError(e);
    }

    @Override
    public void onComplete() {
        subject.onComplete();
    }

    @Override
    protected void subscribeActual(Observer<? super T> observer) {
        subject.subscribe(observer);
    }
}
