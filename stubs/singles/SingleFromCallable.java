// Stand-in for RxJava 2's SingleFromCallable under the name singles.SingleFromCallable, with the app's trailing kind: the same as rs.SingleFromCallable.
package singles;

import java.util.concurrent.Callable;

public class SingleFromCallable<T> extends rs.SingleFromCallable<T> {
    public SingleFromCallable(Callable<? extends T> callable, int kind) {
        super(callable, kind);
    }
}
