// Stand-in for io.reactivex.Observable under the name ds.EventStream: the same Observable type as reactive.EventStream; startWith(EventStream) stays this project's Observable type.
package ds;

public abstract class EventStream<T> extends reactive.EventStream<T> {

    /** startWith(other): every item of other first, then this stream's (concat). */
    @SuppressWarnings("unchecked")
    public final qs.FlowableSourceOperator<T, T> startWith(EventStream<? extends T> other) {
        return wrap(io.reactivex.Observable.concat((EventStream<T>) other, this));
    }

    /** concatWith(other): this stream's items, then other's once this one completes. */
    @SuppressWarnings("unchecked")
    public final qs.FlowableSourceOperator<T, T> t(EventStream<? extends T> other) {
        return wrap(io.reactivex.Observable.concat(this, (EventStream<T>) other));
    }
}
