package ys;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.util.NotificationLite;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.Subject;

import java.util.concurrent.atomic.AtomicReference;

/**
 * A behaviour subject for the sign-in screen's on/off flag: each new observer first gets the latest
 * value, then every later one. The latest signal is kept in {@link #a} in NotificationLite form
 * (a value, or the complete or error marker), which LoginViewModel reads to toggle the flag.
 */
public final class BooleanSubject extends Subject<Boolean> {
    /** The latest signal, NotificationLite-encoded; null before the first value. */
    public final AtomicReference<Object> a = new AtomicReference<>();

    private final BehaviorSubject<Boolean> subject = BehaviorSubject.create();

    /** onNext: stores the value and hands it to every observer. */
    public void e(Boolean value) {
        onNext(value);
    }

    /** The latest value, or null before the first one or after the subject ended. */
    public Boolean getValue() {
        Object signal = a.get();
        if (signal == null || NotificationLite.isComplete(signal) || NotificationLite.isError(signal)) {
            return null;
        }
        return NotificationLite.getValue(signal);
    }

    @Override
    protected void subscribeActual(Observer<? super Boolean> observer) {
        subject.subscribe(observer);
    }

    @Override
    public void onSubscribe(Disposable d) {
        subject.onSubscribe(d);
    }

    @Override
    public void onNext(Boolean value) {
        if (value == null) {
            onError(new NullPointerException("onNext called with null."));
            return;
        }
        Object current = a.get();
        if (current != null && (NotificationLite.isComplete(current) || NotificationLite.isError(current))) {
            return;
        }
        a.set(NotificationLite.next(value));
        subject.onNext(value);
    }

    @Override
    public void onError(Throwable error) {
        a.set(NotificationLite.error(error));
        subject.onError(error);
    }

    @Override
    public void onComplete() {
        a.set(NotificationLite.complete());
        subject.onComplete();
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
}
