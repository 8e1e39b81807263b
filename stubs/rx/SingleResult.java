// Stand-in for io.reactivex.Single under the name rx.SingleResult: the same Single type as ds.r (and reactive.ResultStream); the operator stubs extend it.
package rx;

public abstract class SingleResult<T> extends reactive.ResultStream<T> {
}
