// Stand-in for io.reactivex.Single under the name streams.Single: the same Single type as ds.Single and ds.r; rx.SingleResult (the operator stubs) extends it.
package streams;

public abstract class Single<T> extends ds.Single<T> {
}
