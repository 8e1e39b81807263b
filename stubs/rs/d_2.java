// Stand-in for RxJava 2's merged Single operators under the short name rs.d_2: kind 1 map, other kinds (3) flatMap, as single.c_2 does, except that a step answering Unit is doOnSuccess (the merged class is also SingleDoOnSuccess: the sign-in use cases keep the tokens and hand the sign-in on).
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

    @Override
    protected boolean unitStepPassesValue() {
        return true;
    }
}
