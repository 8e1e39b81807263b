// Stand-in for io.reactivex.subjects.BehaviorSubject under its short name ys.b_2: e is onNext; subscribers get the latest item and the ones after it; this project's Observable type.
package ys;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.BehaviorSubject;

public final class b_2<T> extends stream.EventStream<T> implements Observer<T> {
    final BehaviorSubject<T> subject = BehaviorSubject.create();

    public b_2() {
    }

    /** onNext(value). */
    public final void e(T value) {
        subject.onNext(value);
    }

    @Override
    public void onSubscribe(Disposable d) {
        subject.onSubscribe(d);
    }

    @Override
    public void onNext(T value) {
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
