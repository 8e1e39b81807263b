// Stand-in for RxJava 2's Observable map under the name streams.ValidationStream (the form validation streams): the operator kinds of qs.FlowableSourceOperator, plus compose with a reactive.EventStreamTransformer.
package streams;

import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

public class ValidationStream extends qs.FlowableSourceOperator<Object, Object> {

    public ValidationStream(ObservableSource<?> source, Function<?, ?> function, int kind) {
        super(source, function, kind);
    }

    /** The source as it is (a field's text changes, a checkbox's state). */
    public ValidationStream(ObservableSource<?> source) {
        super(source, null, 3);
    }

    /** Observable.compose: hands this stream to the transformer and returns what it makes. */
    public reactive.EventStream compose(reactive.EventStreamTransformer transformer) {
        return transformer.apply(this);
    }
}
