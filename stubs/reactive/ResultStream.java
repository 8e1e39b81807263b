// Stand-in for io.reactivex.Single under the name reactive.ResultStream: the same Single type as ds.r; rx.SingleResult (the operator stubs) extends it.
package reactive;

public abstract class ResultStream<T> extends streams.Single<T> {
}
