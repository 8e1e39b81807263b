// Stand-in for RxJava 2's SingleFlatMap under the name rs.SingleFlatMap, with the app's trailing kind: every kind flattens (a Completable step passes the value on when done; a plain value is emitted as it is), as single.c_2 does.
package rs;

import io.reactivex.SingleSource;
import io.reactivex.functions.Function;

public class SingleFlatMap<T, R> extends io.reactivex.internal.operators.single.c_2<T, R> {
    public SingleFlatMap(SingleSource<? extends T> source, Function<?, ?> function, int kind) {
        super(source, function, kind);
    }

    /** No kind maps: all flatten. */
    @Override
    protected int mapKind() {
        return -1;
    }
}
