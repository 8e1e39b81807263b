// Stand-in for io.reactivex.Observer under the name reactive.AttendeesFragmentModule (the view-binding observables' observer type); wrap hands a real observer on under this name.
package reactive;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public interface AttendeesFragmentModule<T> extends Observer<T> {

    // The view-binding base class (app.binding.ViewValueObservable) names this type among its
    // supertypes without being an observer itself; these defaults only serve that declaration.
    // Every observer that subscribers hand in comes through wrap, which passes each call on.

    @Override
    default void onSubscribe(Disposable d) {
    }

    @Override
    default void onNext(T value) {
    }

    @Override
    default void onError(Throwable e) {
    }

    @Override
    default void onComplete() {
    }

    @SuppressWarnings("unchecked")
    static <T> AttendeesFragmentModule<T> wrap(Observer<? super T> observer) {
        if (observer instanceof AttendeesFragmentModule) return (AttendeesFragmentModule<T>) observer;
        return new AttendeesFragmentModule<T>() {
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
