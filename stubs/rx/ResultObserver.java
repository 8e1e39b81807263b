// Stand-in for RxJava's observer types under the name rx.ResultObserver: one observer that a Single, an Observable or a Maybe can take (a Single's or Maybe's success is its one item).
package rx;

import io.reactivex.MaybeObserver;
import io.reactivex.Observer;
import io.reactivex.SingleObserver;

public interface ResultObserver<T> extends Observer<T>, SingleObserver<T>, MaybeObserver<T> {

    @Override
    default void onSuccess(T value) {
        onNext(value);
    }

    @Override
    default void onComplete() {
    }
}
