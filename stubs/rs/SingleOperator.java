// Stand-in for RxJava 2's SingleFlatMap under the name rs.SingleOperator, with the app's trailing kind: the same operator as singles.SingleChain (every kind flattens; a save step that answers Unit hands on the value it got).
package rs;

import io.reactivex.SingleSource;
import io.reactivex.functions.Function;

public class SingleOperator extends singles.SingleChain<Object, Object> {
    public SingleOperator(SingleSource<?> source, Function<?, ?> function, int kind) {
        super(source, function, kind);
    }
}
