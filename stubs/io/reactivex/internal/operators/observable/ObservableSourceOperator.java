// Stand-in for RxJava 2's ObservableMap under the name ObservableSourceOperator (the type that the code declares for Room's observable queries and their map step): the two-argument form maps (flattening a Maybe that a mapper answers), the one-argument form passes the source on.
package io.reactivex.internal.operators.observable;

import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

public class ObservableSourceOperator<T, R> extends qs.FlowableSourceOperator<T, R> {

    /** source.map(mapper). */
    public ObservableSourceOperator(ObservableSource<? extends T> source, Function<?, ?> mapper) {
        super(source, mapper, 2);
    }

    /** A mapper that answers a Maybe (as the agenda storage's "the session, if stored") is flattened. */
    @Override
    protected boolean mapStepMayAnswerMaybe() {
        return true;
    }

    /** The source as it is. */
    protected ObservableSourceOperator(ObservableSource<? extends T> source) {
        super(source, null, 3);
    }
}
