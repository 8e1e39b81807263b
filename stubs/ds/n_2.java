// Stand-in for io.reactivex.Observer under its short name ds.n_2: d is onSubscribe, e is onNext; wrap hands a real observer on under this name.
package ds;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public interface n_2<T> extends Observer<T> {

    /** onSubscribe(disposable). */
    default void d(Disposable disposable) {
        onSubscribe(disposable);
    }

    /** onNext(value). */
    default void e(T value) {
        onNext(value);
    }

    static <T> n_2<T> wrap(Observer<T> observer) {
        if (observer instanceof n_2) return (n_2<T>) observer;
        return new n_2<T>() {
            @Override
            public void onSubscribe(Disposable d) {
                observer.onSubscribe(d);
            }

            @Override
            public void onNext(T value) {
                observer.onNext(value);
            }

            @Override
            public void onError(Throwable e) {
                observer.onError(e);
            }

            @Override
            public void onComplete() {
                observer.onComplete();
            }
        };
    }
}
