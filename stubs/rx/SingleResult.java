// Stand-in for io.reactivex.Single under the name rx.SingleResult: the same Single type as ds.r; the operator stubs extend it.
package rx;

public abstract class SingleResult<T> extends streams.Single<T> {
}
