// RxJava 2's BehaviorSubject under the name subjects.BehaviorSubject: the latest value is replayed to each new subscriber; every call hands on to a real io.reactivex.subjects.BehaviorSubject.
package subjects;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.Subject;

/**
 * Each call is handed on to a wrapped real io.reactivex.subjects.BehaviorSubject, but unlike
 * RxJava's class, this stub offers no hasValue, getValues or other extra members.
 */
public final class BehaviorSubject<T> extends Subject<T> {
    private final io.reactivex.subjects.BehaviorSubject<T> subject;

    private BehaviorSubject(io.reactivex.subjects.BehaviorSubject<T> subject) {
        this.subject = subject;
    }

    public static <T> BehaviorSubject<T> create() {
        return new BehaviorSubject<>(io.reactivex.subjects.BehaviorSubject.<T>create());
    }

    public static <T> BehaviorSubject<T> createDefault(T value) {
        return new BehaviorSubject<>(io.reactivex.subjects.BehaviorSubject.createDefault(value));
    }

    /** The latest value, or null before the first. */
    public T getValue() {
        return subject.getValue();
    }

    @Override
    public boolean hasObservers() {
        return subject.hasObservers();
    }

    @Override
    public boolean hasThrowable() {
        return subject.hasThrowable();
    }

    @Override
    public boolean hasComplete() {
        return subject.hasComplete();
    }

    @Override
    public Throwable getThrowable() {
        return subject.getThrowable();
    }

    @Override
    protected void subscribeActual(Observer<? super T> observer) {
        subject.subscribe(observer);
    }

    @Override
    public void onSubscribe(Disposable d) {
        subject.onSubscribe(d);
    }

    @Override
    public void onNext(T t) {
        subject.onNext(t);
    }

    @Override
    public void onError(Throwable e) {
        subject.onError(e);
    }

    @Override
    public void onComplete() {
        subject.onComplete();
    }
}
