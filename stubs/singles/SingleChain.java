// Stand-in for RxJava 2's SingleFlatMap under the name singles.SingleChain, with the app's trailing kind: the same operator as rs.SingleFlatMap (every kind flattens); a step that answers Unit (a save step, as doOnSuccess) hands on the value it got.
package singles;

import io.reactivex.SingleSource;
import io.reactivex.functions.Function;

public class SingleChain<T, R> extends rs.SingleFlatMap<T, R> {
    public SingleChain(SingleSource<? extends T> source, Function<?, ?> function, int kind) {
        super(source, function, kind);
    }

    /** The events storages' save steps answer Unit; the mapper after them reads the saved value. */
    @Override
    protected boolean unitStepPassesValue() {
        return true;
    }
}
