// RxJava 2's Single.fromCallable over one held value, under the name operators.SingleConstant: instance emits the value last put in value (null: an empty list).
package operators;

import io.reactivex.SingleObserver;
import io.reactivex.internal.disposables.EmptyDisposable;
import java.util.Collections;

public final class SingleConstant extends rx.SingleResult<Object> {

    /** The value that instance emits. */
    public static volatile Object value;

    public static final SingleConstant instance = new SingleConstant();

    private SingleConstant() {
    }

    @Override
    protected void subscribeActual(SingleObserver<? super Object> observer) {
        Object current = value;
        observer.onSubscribe(EmptyDisposable.INSTANCE);
        observer.onSuccess(current != null ? current : Collections.emptyList());
    }
}
