// Stand-in for io.reactivex.Single under the name reactive.SingleResult: the same Single type as rx.SingleResult (just comes from reactive.Single).
package reactive;

public abstract class SingleResult<T> extends rx.SingleResult<T> {
}
