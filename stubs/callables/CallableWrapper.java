// Stand-in for RxJava 2's SingleFromCallable under the name callables.CallableWrapper, with the app's trailing kind: the same as singles.SingleFromCallable.
package callables;

import java.util.concurrent.Callable;

public class CallableWrapper<T> extends singles.SingleFromCallable<T> {
    public CallableWrapper(Callable<? extends T> callable, int kind) {
        super(callable, kind);
    }
}
