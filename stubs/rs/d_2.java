// Stand-in for RxJava 2's merged Single operators under the short name rs.d_2: kind 1 map, other kinds (3) flatMap, as single.c_2 does.
package rs;

import io.reactivex.SingleSource;
import io.reactivex.functions.Function;

public class d_2<T, R> extends io.reactivex.internal.operators.single.c_2<T, R> {
    public d_2(SingleSource<? extends T> source, Function<?, ?> function, int kind) {
        super(source, function, kind);
    }

    @Override
    protected int mapKind() {
        return 1;
    }
}
